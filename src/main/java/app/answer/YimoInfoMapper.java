/*
 * Builds the answer page from "data" in one of two ways, chosen by key. Both start from a sheet
 * that buildPaperAnswers makes from "data" with the bank tag, and both merge notes and favorites
 * into its list. If key is null or empty, it emits the merge result, or the built list with an
 * empty "pyList" and "doneList", then adds "testType" and "scoreAll". Otherwise it reads the
 * "yimoinfo" list from data and emits what restoreHistoryAnswers returns for mode.
 */
package app.answer;

import android.text.TextUtils;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class YimoInfoMapper implements Function<Map, ObservableSource<Map<String, Object>>> {
  public final AnswerPageActivity activity;
  /**
   * TextUtils.isEmpty treats both null and "" as empty, so either one takes the first branch.
   */
  public final String key;
  public final int mode;

  public YimoInfoMapper(AnswerPageActivity activity, String key, int mode) {
    this.activity = activity;
    this.key = key;
    this.mode = mode;
  }

  @Override public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
    Map data = (Map) response.get("data");
    Map<String, Object> question = AnswerDataBuilder.buildPaperAnswers(QuestionBankBean.getInstance().getTag(), data, activity);
    List lists = (List) question.get("answerData");
    List tList = (List) question.get("testType");
    // Unboxing throws if the built map has no "scoreAll".
    float scoreAll = (Float) question.get("scoreAll");
    Map<String, Object> results = AnswerDataBuilder.applyNotesAndFavorites(lists, data);
    // The current id is reset to 0 in both branches, before the branch is chosen.
    QuestionBankBean.getInstance().setCurrentId(0);

    Map pMap = new HashMap();
    Map sMap = new HashMap();
    Set set = new HashSet();
    if (TextUtils.isEmpty(key)) {
      // Like the other mappers, an empty merge result falls back to the built sheet. testType and
      // scoreAll are then added.
      if (results != null && !results.isEmpty()) {
        // putAll copies every key of the merge result into pMap; the two entries added after it
        // overwrite any keys with the same names.
        pMap.putAll(results);
      } else {
        pMap.put("listInfo", lists);
        pMap.put("pyList", sMap);
        pMap.put("doneList", set);
      }

      pMap.put("testType", tList);
      pMap.put("scoreAll", scoreAll);
      return Observable.just(pMap);
    } else {
      // A missing "yimoinfo" passes null to restoreHistoryAnswers; what happens then depends on
      // that method.
      List jsonA = (List) data.get("yimoinfo");
      // The restored map is emitted as returned; this branch adds no "testType" or "scoreAll"
      // itself.
      return Observable
          .just(AnswerDataBuilder.restoreHistoryAnswers(mode, question, jsonA, activity));
    }
  }
}
