/*
 * Builds the answer-page map from a response. It runs buildPaperAnswers on "data" with the bank
 * tag and resets the current id to 0. It then lets applyNotesAndFavorites rework the list using
 * the same data. A non-empty merge result is emitted with "testType" and "scoreAll" added.
 * Otherwise a default map is emitted with the built list, an empty "pyList" and an empty
 * "doneList".
 */
package app.answer;

import android.content.Context;

import com.norvetec.baodian.entity.QuestionBankBean;

import app.log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContextDataMapper implements Function<Map, ObservableSource<Map<String, Object>>> {
  public final Context context;

  public ContextDataMapper(Context context) {
    this.context = context;
  }

  @Override public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
    Map data = (Map) response.get("data");
    Logger.log("----" + data.toString());
    Map question = AnswerDataBuilder.buildPaperAnswers(QuestionBankBean.getInstance().getTag(), data, context);
    Logger.log("----111---" + question.toString());
    List lists = (List) question.get("answerData");
    List tList = (List) question.get("testType");
    float scoreAll = (float) question.get("scoreAll");
    // The current id is reset to 0 here, not set from an index, so the page starts at the first
    // question.
    QuestionBankBean.getInstance().setCurrentId(0);
    Map<String, Object> results = AnswerDataBuilder.applyNotesAndFavorites(lists, data);
    // When the merge returns null or an empty map, the code falls through to the default map
    // below.
    if (results != null && results.size() > 0) {
      results.put("testType", tList);
      results.put("scoreAll", scoreAll);
      return Observable.just(results);
    }
    Map pMap = new HashMap();
    Map sMap = new HashMap();
    Set set = new HashSet();
    pMap.put("listInfo", lists);
    pMap.put("pyList", sMap);
    pMap.put("doneList", set);
    pMap.put("testType", tList);
    pMap.put("scoreAll", scoreAll);
    return Observable.just(pMap);
  }
}
