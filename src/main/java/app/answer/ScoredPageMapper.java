/*
 * flatMap step that builds the answer-page map and folds the user's saved answers into it. It runs
 * buildPaperAnswers on "data" with the bank tag and resets the current id to 0. It then calls
 * mergeSavedAnswers with the tag, the constructor index, the built list, the session's login info,
 * the data and the activity. A non-empty merge result is emitted with "testType" and "scoreAll"
 * added. Otherwise the built list goes out with an empty "pyList" and an empty "doneList".
 */
package app.answer;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import app.util.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScoredPageMapper implements Function<Map, ObservableSource<Map<String, Object>>> {
  public final AnswerPageActivity activity;
  /**
   * index is used only as an argument to mergeSavedAnswers; the current id is still set to 0.
   */
  public final int index;
  public final UserManager session;

  public ScoredPageMapper(AnswerPageActivity activity, int index, UserManager session) {
    this.activity = activity;
    this.index = index;
    this.session = session;
  }

  @Override public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
    // A null response or an empty built map returns an empty source. RxJava flatMap rejects a null
    // source with an error.
    if (response != null) {
      Map data = (Map) response.get("data");
      Map<String, Object> fieldMap = AnswerDataBuilder.buildPaperAnswers(QuestionBankBean.getInstance().getTag(), data, activity);
      if (fieldMap != null && fieldMap.size() > 0) {
        List lists = (List) fieldMap.get("answerData");
        List tList = (List) fieldMap.get("testType");
        // Unboxing throws if a non-empty built map has no "scoreAll".
        float scoreAll = (float) fieldMap.get("scoreAll");

        QuestionBankBean.getInstance().setCurrentId(0);
        Map<String, Object> results = AnswerDataBuilder.mergeSavedAnswers(QuestionBankBean.getInstance().getTag(), index, lists, session.getLoginInfo(), data, activity);

        // A null or empty merge result falls back to the default map below, as the other mappers
        // do.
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
    return Observable.empty();
  }
}
