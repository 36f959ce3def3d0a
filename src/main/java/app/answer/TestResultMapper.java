/*
 * Builds the answer-page map from the "test" map inside "data". It logs the raw response, calls
 * buildAnswerSheet in mode 1 with an encoded value of 0, and resets the current id to 0.
 * applyNotesAndFavorites then merges notes and favorites into the list using the test map. A
 * non-empty merge result is emitted with "testType" and "scoreAll" added; otherwise the built list
 * goes out with an empty "pyList" and an empty "doneList". A null "data" emits an empty map whose
 * score is 0f.
 */
package app.answer;

import android.util.Log;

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

public final class TestResultMapper implements Function<Map, ObservableSource<Map<String, Object>>> {
  public final AnswerPageActivity activity;

  public TestResultMapper(AnswerPageActivity activity) {
    this.activity = activity;
  }

  @Override public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
    // The whole response is logged at error level, and a null response throws here before any
    // other step runs.
    Log.e("SAGKJSAGFLSGFSFS", response.toString());
    Map data = (Map) response.get("data");
    if (data != null) {
      Map test = (Map) data.get("test");
      // Mode 1 is used here, where the encoded-test and exam mappers pass 2.
      Map<String, Object> collectedFields = AnswerDataBuilder.buildAnswerSheet(1, 0, test, activity);
      List lists = (List) collectedFields.get("answerData");
      List tList = (List) collectedFields.get("testType");
      // A missing "scoreAll" makes the Float unboxing throw.
      float scoreAll = (Float) collectedFields.get("scoreAll");
      QuestionBankBean.getInstance().setCurrentId(0);
      // The merge reads from the test map, the same map the sheet was built from.
      Map<String, Object> results = AnswerDataBuilder.applyNotesAndFavorites(lists, test);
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
