/*
 * Maps a response into the answer-page map through buildPaperAnswers, keyed by the singleton's
 * tag. It sets the singleton's current id to the given index. It emits a single map holding the
 * built list, question types and total score, with an empty "pyList" map and an empty "doneList"
 * set.
 */
package app.answer;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import app.log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnswerIndexMapper2 implements Function<Map, ObservableSource<Map<String, Object>>> {
  public final AnswerPageActivity activity;
  public final int index;

  public AnswerIndexMapper2(AnswerPageActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
    // A response without "data" leaves data null, so the log call below throws and the stream ends
    // with that error.
    Map data = (Map) response.get("data");
    Logger.log("----" + data.toString());
    Map question = AnswerDataBuilder.buildPaperAnswers(QuestionBankBean.getInstance().getTag(), data, activity);
    Logger.log("----111---" + question.toString());
    List lists = (List) question.get("answerData");
    List tList = (List) question.get("testType");
    // The (float) cast unboxes a Float, so a missing "scoreAll" throws NullPointerException.
    float scoreAll = (float) question.get("scoreAll");
    QuestionBankBean.getInstance().setCurrentId(index);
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
