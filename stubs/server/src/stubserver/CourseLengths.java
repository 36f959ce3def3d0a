// Part of the backend stand-in (stubs/server): what the course purchase page (课程购买详情) counts
// for a subject: the total running time of its videos by course type (from data.json's courses and
// data/coursepay.json's video lengths) and the number of questions in its question bank
// (data.json's examQuestions; the data set has no bet-exam questions).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;

@SuppressWarnings("unchecked")
final class CourseLengths {

    private final Store store;
    private final Map<String, Object> videoSeconds;

    CourseLengths(Store store) {
        this.store = store;
        Map<String, Object> data = store.dataFile("coursepay.json");
        videoSeconds = (Map<String, Object>) data.get("videoSeconds");
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/statistics/videoandtestquestion/length", this::lengths);
    }

    /**
     * CourseDetailsTimeBean of the subject (appEName): videoTotalLength, one entry a course type
     * (videoType, videoTotalLength in seconds), and testQuestionTotalLength (testQuestionTotalCount,
     * ytmjTestCount); 201 for an unknown subject.
     */
    private Object lengths(Request r) {
        Map<String, Object> app = store.appByEName(r.get("appEName"));
        if (app == null) {
            return Api.refuse("科目不存在");
        }
        Map<Integer, Long> byType = new TreeMap<>();
        for (Map<String, Object> course : maps(app.get("courses"))) {
            long seconds = 0;
            for (Map<String, Object> chapter : maps(course.get("chapters"))) {
                for (Map<String, Object> video : maps(chapter.get("videos"))) {
                    Object s = videoSeconds.get(String.valueOf(video.get("code")));
                    seconds += s == null ? 0 : ((Number) s).longValue();
                }
            }
            byType.merge(num(course, "type"), seconds, Long::sum);
        }
        List<Object> videos = new ArrayList<>();
        byType.forEach((type, seconds) -> videos.add(Json.obj("videoType", type, "videoTotalLength", seconds)));
        int questions = 0;
        for (Map<String, Object> subject : maps(store.root.get("examQuestions"))) {
            if (num(subject, "appID") == num(app, "appID")) {
                questions += count(maps(subject.get("Childs")));
            }
        }
        Map<String, Object> tests = Json.obj("testQuestionTotalCount", questions, "ytmjTestCount", 0);
        return Api.ok(Json.obj("videoTotalLength", videos, "videoLengthList", videos,
                "testQuestionTotalLength", tests, "testLength", tests));
    }

    private static int count(List<Map<String, Object>> nodes) {
        int n = 0;
        for (Map<String, Object> node : nodes) {
            n += count(maps(node.get("Childs"))) + maps(node.get("questions")).size();
        }
        return n;
    }
}
