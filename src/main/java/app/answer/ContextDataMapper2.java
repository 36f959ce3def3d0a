/*
 * flatMap step that builds a sheet from "data" with buildPaperAnswers and the bank tag, then sets
 * the singleton's current id to 0. applyNotesAndFavorites then merges notes and favorites into the
 * list. If that merge yields entries, they are emitted with "testType" and "scoreAll" added.
 * Otherwise the plain list goes out with an empty "pyList" map and an empty "doneList" set.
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

public final class ContextDataMapper2 implements Function<Map, ObservableSource<Map<String, Object>>> {
  public final Context context;

  public ContextDataMapper2(Context context) {
    this.context = context;
  }

  @Override public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
    // A missing "data" makes data null; the toString on the next line then throws into the stream.
    Map data = (Map) response.get("data");
    Logger.log("----" + data.toString());
    Map question = AnswerDataBuilder.buildPaperAnswers(QuestionBankBean.getInstance().getTag(), data, context);
    Logger.log("----111---" + question.toString());
    List lists = (List) question.get("answerData");
    List tList = (List) question.get("testType");
    float scoreAll = (float) question.get("scoreAll");
    QuestionBankBean.getInstance().setCurrentId(0);
    Map<String, Object> results = AnswerDataBuilder.applyNotesAndFavorites(lists, data);
    // A null or empty merge result falls back to the default map built below.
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
