/*
 * flatMap step that turns a response carrying a "test" map and an optional "encoded" number into
 * the answer-page map. When both "data" and "test" are non-empty, it has
 * AnswerDataBuilder.buildAnswerSheet build the sheet with mode 2 and the encoded value, then
 * resets the current id to 0. Every other case emits an empty state map instead. Either way,
 * subscribers always receive all five keys: "listInfo", "pyList", "doneList", "testType" and
 * "scoreAll".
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

public final class EncodedTestMapper implements Function<Map, ObservableSource<Map<String, Object>>> {
  public final AnswerPageActivity activity;

  public EncodedTestMapper(AnswerPageActivity activity) {
    this.activity = activity;
  }

  @Override public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
    Map data = (Map) response.get("data");
    /* Extract the encoded field from the fetched data. */
    int encoded = 0;
    if (data != null && data.size() > 0) {
      // Numbers in the parsed map arrive as Double, so intValue truncates them; for example, 3.0
      // becomes 3. A missing key leaves encoded at 0.
      encoded = data.containsKey("encoded") ? ((Double) data.get("encoded")).intValue() : 0;
      Map test = (Map) data.get("test");
      if (test != null && test.size() > 0) {
        // The first argument is 2 here, which matches ExamDataMapper3. TestResultMapper passes 1
        // instead.
        Map<String, Object> encodeResult = AnswerDataBuilder.buildAnswerSheet(2, encoded, test, activity);
        List listInfo = (List) encodeResult.get("answerData");
        List tList = (List) encodeResult.get("testType");
        // Unboxing fails if the built map has no "scoreAll".
        float scoreAll = (float) encodeResult.get("scoreAll");
        QuestionBankBean.getInstance().setCurrentId(0);

        Map pMap = new HashMap();
        Map sMap = new HashMap();
        Set set = new HashSet();
        pMap.put("listInfo", listInfo);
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
