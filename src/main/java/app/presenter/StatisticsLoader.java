/*
 * Turns the user's chapter-statistics response into a small count map for one chapter. It picks
 * the statistics list by test type, finds the first entry whose cptID equals cptId and copies its
 * five counters into the map. Video types emit the map directly. Other types first zip it with a
 * pre-menu request through PreMenuMerger, which adds showPre and stores the pre-menu in
 * NewChapterMainBean.
 */
package app.presenter;

import app.util.UserManager;

import com.norvetec.baodian.entity.UserStasticsTopicBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsLoader implements Function<UserStasticsTopicBean, ObservableSource<Map<String, Integer>>> {
    public final ChapterMenuPresenter repository;
    public final String testType;
    public final int cptId;

    public StatisticsLoader(ChapterMenuPresenter repository,
                            String testType,
                            int cptId) {
        this.repository = repository;
        this.testType = testType;
        this.cptId = cptId;
    }

    @Override
    public ObservableSource<Map<String, Integer>> apply(UserStasticsTopicBean userStasticsBean) throws Exception {
        Map<String, Integer> examAnalyMap = new HashMap<>();
        // These four test types read the videoStatistic list instead of data and skip the pre-menu
        // request.
        boolean isVideo = "zdTTest".equals(testType)
                || "ndTTest".equals(testType)
                || "ExamAnalyse".equals(testType)
                || "PointExam".equals(testType);
        // Video types also need data to be non-null here. A response that has video statistics but
        // null data gives an empty map.
        if (userStasticsBean.getStatus() == 200 && userStasticsBean.getData() != null) {
            //章节数据
            List<UserStasticsTopicBean.DataBean> dataList = new ArrayList<>();
            if (isVideo) {
                if (userStasticsBean.getVideoStatistic() != null) {
                    dataList.addAll(userStasticsBean.getVideoStatistic());
                }
            } else {
                dataList.addAll(userStasticsBean.getData());
            }
            UserStasticsTopicBean.DataBean dataB = null;
            // Only the first match is used. With entries for cptIDs 3, 7, 7 and cptId 7, the
            // counts come from the second entry.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getCptID() == cptId) {
                    dataB = dataList.get(i);
                    break;
                }
            }
            // When no entry matches, the map stays empty and is still emitted.
            if (dataB == null) {
                //空
            } else {
                int testCount = dataB.getTestCount();
                int answerCount = dataB.getRightCount();
                int wrongCount = dataB.getTestErrorNum();
                int noteCount = dataB.getNoteNum();
                int collectionCount = dataB.getFavNum();
                // The keys mix casings (testCount next to RightCount), so consumers must use these
                // exact spellings.
                examAnalyMap.put("testCount", testCount);
                examAnalyMap.put("RightCount", answerCount);
                examAnalyMap.put("TestErrorNum", wrongCount);
                examAnalyMap.put("NoteNum", noteCount);
                examAnalyMap.put("FavNum", collectionCount);
            }
        }
        if (isVideo) {
            return Observable.just(examAnalyMap);
        } else {
            //非视频类型还需拉取预设菜单
            Map<String, Object> sigh = new HashMap<>();
            sigh.put("guid", UserManager.getInstance().getGuid());
            sigh.put("appID", UserManager.getInstance().getAppID());
            sigh.put("siginType", 1);
            // zip waits for the pre-menu response, so if that request fails the whole stream
            // errors instead of emitting the counts.
            return Observable.zip(
                    Observable.just(examAnalyMap),
                    repository.getNetWorkManager().getPremenu("https://api.quizbank.example/api/test/getpremenu", sigh)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io()),
                    new PreMenuMerger(this, examAnalyMap));
        }
    }
}
