// Part of the backend stand-in (stubs/server): the questions a course's videos teach. A question of the
// bank (examQuestions) may name the knowledge point it tests ("Point"); a course video teaches the
// point of its name. 考点精讲 (SpeakPoint): each video of its chapters (video_catalogue, hierarchy 1)
// carries knowledgeTestNum, the number of the subject's questions on its point, and
// /api/knowledge/getKnowledgeByID (KnowledgeID = the video, numbered through the course as in the
// catalogue) answers them. 专项练习题 of a course (/api/missproblem/getspecialtest, type 2: 重点案例精讲课,
// zdaljjk; type 1: 易混易错, the SpeakError course): the questions on the points of all the course's
// videos. Both in the answer page's form with the user's records (Practice).
package stubserver;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

@SuppressWarnings("unchecked")
final class PointTests {

    /** getspecialtest's type -> the function point of the course whose questions it asks for. */
    private static final Map<Integer, String> SPECIAL_COURSES = Map.of(1, "SpeakError", 2, "zdaljjk");

    private final Store store;
    private final Practice practice;

    PointTests(Store store, Practice practice) {
        this.store = store;
        this.practice = practice;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        Function<Request, Object> catalogue = routes.get("/api/video_catalogue");
        routes.put("/api/video_catalogue", r -> r.getInt(-1, "hierarchy") == 1 ? withTestNums(r, catalogue.apply(r)) : catalogue.apply(r));
        routes.put("/api/knowledge/getknowledgebyid", this::pointTests);
        routes.put("/api/missproblem/getspecialtest", this::courseTests);
    }

    /** The AllTestIDs of the subject's bank questions on these points. */
    private Set<Integer> questionsOn(int appID, Set<String> points) {
        Set<Integer> ids = new HashSet<>();
        collect(practice.tree(appID), points, ids);
        return ids;
    }

    private static void collect(List<Map<String, Object>> nodes, Set<String> points, Set<Integer> ids) {
        for (Map<String, Object> node : nodes) {
            collect(maps(node.get("Childs")), points, ids);
            for (Map<String, Object> q : maps(node.get("questions"))) {
                if (q.get("Point") != null && points.contains(str(q, "Point"))) {
                    ids.add(num(q, "AllTestID"));
                }
            }
        }
    }

    /** VideoChapterDataBean's videos (names) each with the number of questions on its point. */
    private Object withTestNums(Request r, Object answer) {
        Map<String, Object> app = store.app(r);
        Object data = ((Map<String, Object>) answer).get("data");
        if (app != null && data instanceof Map) {
            for (Map<String, Object> chapter : maps(((Map<String, Object>) data).get("childs"))) {
                for (Map<String, Object> v : maps(chapter.get("names"))) {
                    v.put("knowledgeTestNum", questionsOn(num(app, "appID"), Set.of(str(v, "videoName"))).size());
                }
            }
        }
        return answer;
    }

    /** 考点练习题: the questions on the point of 考点精讲's video KnowledgeID; 201 when it has none. */
    private Object pointTests(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.app(r);
        Map<String, Object> course = Videos.courseOfModule(app, "SpeakPoint");
        int wanted = r.getInt(-1, "KnowledgeID");
        int videoID = 1;
        for (Map<String, Object> chapter : course == null ? List.<Map<String, Object>>of() : maps(course.get("chapters"))) {
            for (Map<String, Object> v : maps(chapter.get("videos"))) {
                if (videoID++ == wanted) {
                    Set<Integer> ids = questionsOn(num(app, "appID"), Set.of(str(v, "name")));
                    if (!ids.isEmpty()) {
                        return Api.ok(practice.testsOf(guid, q -> ids.contains(num(q, "AllTestID"))));
                    }
                }
            }
        }
        return Api.refuse("该知识点无试题");
    }

    /** 专项练习题 of the course getspecialtest's type names: the questions on its videos' points. */
    private Object courseTests(Request r) {
        String guid = r.get("guid");
        Map<String, Object> user = store.userByGuid(guid);
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.app(r);
        String module = SPECIAL_COURSES.get(r.getInt(-1, "type"));
        Map<String, Object> course = module == null ? null : Videos.courseOfModule(app, module);
        if (course == null) {
            return Api.refuse("暂无试题");
        }
        if (!Store.rights(user, app).contains(module)) {
            return Api.refuse("购买后才能练习");
        }
        Set<String> points = new HashSet<>();
        for (Map<String, Object> chapter : maps(course.get("chapters"))) {
            for (Map<String, Object> v : maps(chapter.get("videos"))) {
                points.add(str(v, "name"));
            }
        }
        Set<Integer> ids = questionsOn(num(app, "appID"), points);
        return Api.ok(practice.testsOf(guid, q -> ids.contains(num(q, "AllTestID"))));
    }
}
