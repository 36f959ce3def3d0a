/*
 * Builds the answer-page map from the "result" map inside "data". It calls buildAnswerSheet in
 * mode 2 with an encoded value of 0 and resets the current id to 0. applyNotesAndFavorites then
 * merges notes and favorites into the list, also using "result". A non-empty merge result is
 * emitted with "testType" and "scoreAll" added; otherwise the built list goes out with an empty
 * "pyList" and an empty "doneList". A null "data" emits an empty map with a score of 0f.
 */
package app.answer;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExamDataMapper3 implements Function<Map, ObservableSource<Map<String, Object>>> {
  public final AnswerPageActivity activity;

  public ExamDataMapper3(AnswerPageActivity activity) {
    this.activity = activity;
  }

  @Override public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
    Map data = (Map) response.get("data");
    if (data != null) {
      Map result = (Map) data.get("result");
      // result is passed on even when "data" has no "result" key; what buildAnswerSheet does with
      // null depends on that method.
      Map<String, Object> fieldCollection = AnswerDataBuilder.buildAnswerSheet(2, 0, result, activity);
      List lists = (List) fieldCollection.get("answerData");
      List tList = (List) fieldCollection.get("testType");
      // A missing "scoreAll" throws when the Float is unboxed.
      float scoreAll = (Float) fieldCollection.get("scoreAll");
      QuestionBankBean.getInstance().setCurrentId(0);
      // The merge reads notes and favorites from result, not from the outer data map.
      Map<String, Object> results = AnswerDataBuilder.applyNotesAndFavorites(lists, result);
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
    } else {
      Map resMap = new HashMap();
      Map<Integer, List<Integer>> webYiMoMap = new HashMap<>();
      List<Map<String, Object>> listInfo = new ArrayList<>();
      List typeList = new ArrayList();
      Set collectPosSet = new HashSet();
      resMap.put("listInfo", listInfo);
      resMap.put("pyList", webYiMoMap);
      resMap.put("doneList", collectPosSet);
      resMap.put("testType", typeList);
      resMap.put("scoreAll", 0f);
      return Observable.just(resMap);
    }
  }
}
