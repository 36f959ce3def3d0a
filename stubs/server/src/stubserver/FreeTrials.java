// Part of the backend stand-in (stubs/server): what a subject gives free of charge. The free course
// (免费课程, SpeakPointFree, course type 6 of data.json): its videos as one flat list with the user's
// progress, and its teachers (data/freetrial.json); the free test (免费试题): the first question of
// each chapter of the subject's question bank (examQuestions), with the user's records on them as
// chapter practice keeps them. Calls of the catalogue for other course types go on to the handler
// registered before.
package stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;

@SuppressWarnings("unchecked")
final class FreeTrials {

    /** The free course's type (PageRouter.parseModuleCode("SpeakPointFree")). */
    private static final int FREE_COURSE = 6;

    private final Store store;
    private final Practice practice;
    private final Videos videos;
    private final Map<String, Object> teachers;

    FreeTrials(Store store, Practice practice, Videos videos) {
        this.store = store;
        this.practice = practice;
        this.videos = videos;
        teachers = (Map<String, Object>) store.dataFile("freetrial.json").get("teachers");
    }

    void register(Map<String, Function<Request, Object>> routes) {
        Function<Request, Object> catalogue = routes.get("/api/video_catalogue");
        routes.put("/api/video_catalogue", r -> r.getInt(1, "type") == FREE_COURSE && r.get("hierarchy") == null
                ? freeVideos(r) : catalogue.apply(r));
        routes.put("/api/freetrial/getteacherlist", this::teacherList);
        routes.put("/api/exam/freetest", this::freeTest);
    }

    /**
     * VideoFreeNetDataBean: the free course's videos, numbered through the course as the play
     * address asks for them (id, bookID = the course type, videoCode, videoName, knowledgeText),
     * each with how far the user watched it; an empty list when the subject has no free course.
     */
    private Object freeVideos(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.app(r);
        List<Object> list = new ArrayList<>();
        int videoID = 1;
        for (Map<String, Object> course : app == null ? List.<Map<String, Object>>of() : maps(app.get("courses"))) {
            if (num(course, "type") != FREE_COURSE) {
                continue;
            }
            for (Map<String, Object> chapter : maps(course.get("chapters"))) {
                for (Map<String, Object> v : maps(chapter.get("videos"))) {
                    int[] p = videos.progressOf(r.get("guid"), num(app, "appID"), FREE_COURSE, videoID);
                    list.add(Json.obj(
                            "id", videoID++,
                            "bookID", FREE_COURSE,
                            "videoCode", v.get("code"),
                            "videoName", v.get("name"),
                            "summary", v.get("name"),
                            "knowledgeText", v.get("knowledge") != null ? v.get("knowledge") : v.get("name"),
                            "videoPlayPermission", 2,
                            "percent", p[2],
                            "progress", p[0],
                            "totalProgress", p[1]));
                }
            }
        }
        return Api.ok(list);
    }

    /** VideoTeacherBean: the subject's teachers of freetrial.json (count, teacherList). */
    private Object teacherList(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.app(r);
        List<Object> list = new ArrayList<>();
        if (app != null) {
            for (Map<String, Object> t : maps(teachers.get(String.valueOf(num(app, "appID"))))) {
                Map<String, Object> row = Json.obj("appID", num(app, "appID"));
                row.putAll(t);
                list.add(row);
            }
        }
        return Api.ok(Json.obj("count", list.size(), "teacherList", list));
    }

    /**
     * The free test in the answer page's paper form: the first question of each chapter of the
     * subject's bank, with the user's answers, favourites and notes on them; 201 when the subject
     * has no questions.
     */
    private Object freeTest(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.app(r);
        Set<Integer> firsts = new HashSet<>();
        for (Map<String, Object> subject : maps(store.root.get("examQuestions"))) {
            if (app != null && num(subject, "appID") == num(app, "appID")) {
                collectFirsts(maps(subject.get("Childs")), firsts);
            }
        }
        if (firsts.isEmpty()) {
            return Api.refuse("该科目暂无免费试题");
        }
        return Api.ok(practice.testsOf(guid, q -> firsts.contains(num(q, "AllTestID"))));
    }

    private static void collectFirsts(List<Map<String, Object>> nodes, Set<Integer> firsts) {
        for (Map<String, Object> node : nodes) {
            collectFirsts(maps(node.get("Childs")), firsts);
            List<Map<String, Object>> questions = maps(node.get("questions"));
            if (!questions.isEmpty()) {
                firsts.add(num(questions.get(0), "AllTestID"));
            }
        }
    }
}
