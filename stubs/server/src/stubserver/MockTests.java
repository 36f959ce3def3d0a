// Part of the backend stand-in (stubs/server): 一模测评 (the "YMLJPTest" function point). The
// subjects that offer it and the versions that open it, and each subject's mock papers (data in
// data/mocktests.json beside data.json): the function point in the subject's module list, the
// user's papers with whether each was taken, a paper's questions (with the user's submitted answers
// for 查看成绩), the submission of a paper and its reset (重新测评). Submissions are kept in memory
// for the run. Calls of the shared paths for anything else go on to the handler registered before.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

@SuppressWarnings("unchecked")
final class MockTests {

    private static final String CODE = "YMLJPTest";

    private final Store store;
    private final List<Map<String, Object>> subjects;
    /** guid|paper leaf ID -> the submitted answers {arrInfo, UserTime}. */
    private final Map<String, Map<String, Object>> submitted = new LinkedHashMap<>();

    MockTests(Store store) {
        this.store = store;
        Map<String, Object> data = store.dataFile("mocktests.json");
        subjects = maps(data.get("subjects"));
    }

    void register(Map<String, Function<Request, Object>> routes) {
        Function<Request, Object> modules = routes.get("/api/app/moduleinfox");
        routes.put("/api/app/moduleinfox", r -> withFunctionPoint(r, modules.apply(r)));
        routes.put("/api/yimotest/gettest", this::papers);
        // the chapter assessment sends isyimo too: only the papers' chapters are answered here
        own(routes, "/api/exam/getchaptertestexaddpynight",
                r -> "1".equals(r.get("isyimo")) && paperOf(r.getInt(0, "cptID")) != null, this::paperTests);
        own(routes, "/api/newplan/saveanswer", r -> r.getInt(0, "type") == 2, this::submit);
        routes.put("/api/exam/resetymljptest", this::reset);
    }

    private static void own(Map<String, Function<Request, Object>> routes, String path, Predicate<Request> mine,
                            Function<Request, Object> handler) {
        Function<Request, Object> before = routes.get(path);
        routes.put(path, r -> mine.test(r) || before == null ? handler.apply(r) : before.apply(r));
    }

    private Map<String, Object> subject(Map<String, Object> app) {
        for (Map<String, Object> s : subjects) {
            if (app != null && num(s, "appID") == num(app, "appID")) {
                return s;
            }
        }
        return null;
    }

    /** Whether the user holds a running purchase of a version that opens the papers. */
    private static boolean opened(Map<String, Object> user, Map<String, Object> subject) {
        for (Object vn : (List<Object>) subject.get("versions")) {
            if (user != null && Store.validPurchase(user, num(subject, "appID"), ((Number) vn).intValue()) != null) {
                return true;
            }
        }
        return false;
    }

    /** The subject's module list (moduleinfox) with 一模测评 added where the subject offers it. */
    private Object withFunctionPoint(Request r, Object answer) {
        Map<String, Object> app = store.app(r.getInt(-1, "appID"));
        if (app == null && r.get("appEName") != null) {
            app = store.appByEName(r.get("appEName"));
        }
        Map<String, Object> subject = subject(app);
        if (subject != null && answer instanceof Map && ((Map<String, Object>) answer).get("data") instanceof Map) {
            ((Map<String, Object>) ((Map<String, Object>) answer).get("data")).put(CODE, Json.obj("appID",
                    num(app, "appID"), "isVip", opened(store.userByGuid(r.get("guid")), subject)));
        }
        return answer;
    }

    /** The paper whose question chapter (its one leaf) has this ID, in any subject, or null. */
    private Map<String, Object> paperOf(int leafID) {
        for (Map<String, Object> s : subjects) {
            for (Map<String, Object> paper : maps(s.get("papers"))) {
                if (num(paper, "leafID") == leafID) {
                    return paper;
                }
            }
        }
        return null;
    }

    /** OneSimulationBean: the papers as a chapter tree, each paper with its one question chapter. */
    private synchronized Object papers(Request r) {
        String guid = r.get("guid");
        Map<String, Object> user = store.userByGuid(guid);
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.appByEName(r.get("appEName"));
        Map<String, Object> subject = subject(app);
        if (subject == null) {
            return Api.refuse("该科目暂无一模测评");
        }
        List<Object> childs = new ArrayList<>();
        for (Map<String, Object> paper : maps(subject.get("papers"))) {
            int leafID = num(paper, "leafID");
            int count = maps(paper.get("questions")).size();
            childs.add(Json.obj("ID", num(paper, "ID"), "Name", str(paper, "Name"), "NodeType", "cpt", "IsHide", "0",
                    "TestNum", count, "DoneNum", 0, "isfirst", num(paper, "isfirst"),
                    "isdonetest", submitted.containsKey(guid + "|" + leafID) ? 1 : 0,
                    "Childs", List.of(Json.obj("ID", leafID, "Name", str(paper, "Name"), "NodeType", "cpt",
                            "IsHide", "0", "TestNum", count, "DoneNum", 0, "PermissionID", 0))));
        }
        return Api.ok(Json.obj("result", Json.obj("ID", num(app, "appID"), "Name", "一模测评", "NodeType", "cpt",
                "IsHide", "0", "HasTest", 1, "TestNum", 0, "DoneNum", 0, "Childs", childs)));
    }

    /** A paper's questions in the app's paper form, with the user's submitted answers as yimoinfo. */
    private synchronized Object paperTests(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        int leafID = r.getInt(0, "cptID");
        Map<String, Object> paper = paperOf(leafID);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> q : maps(paper.get("questions"))) {
            List<Object> options = new ArrayList<>();
            List<Object> texts = (List<Object>) q.get("Options");
            for (int i = 0; i < texts.size(); i++) {
                options.add(Json.obj("ItemName", String.valueOf((char) ('A' + i)), "Content", texts.get(i)));
            }
            items.add(Json.obj("AllTestID", q.get("AllTestID"), "CptID", leafID, "SourceName", str(paper, "Name"),
                    "Title", q.get("Title"), "SelectedItems", options, "Answer", q.get("Answer"),
                    "Explain", q.get("Explain"), "SbjID", 0, "SrcID", 0));
        }
        Map<String, Object> test = Json.obj("StyleItems", List.of(Json.obj("Type", "ATEST", "Style", "A1型题",
                "SubType", "", "StyleID", 1, "Score", 1, "TestItems", items)));
        List<Object> yimoinfo = new ArrayList<>();
        Map<String, Object> answers = submitted.get(guid + "|" + leafID);
        if (answers != null) {
            for (Map<String, Object> a : maps(answers.get("arrInfo"))) {
                Map<String, Object> rec = new LinkedHashMap<>(a);
                rec.put("UserTime", answers.get("UserTime"));
                yimoinfo.add(rec);
            }
        }
        return Api.ok(Json.obj("test", test, "testInfo", new ArrayList<>(), "examHistoryID", 0,
                "info", new ArrayList<>(), "yimoinfo", yimoinfo));
    }

    /**
     * A submitted paper (type 2): answer {arrInfo: [{AllTestID, ChildTableID, UserAnswer, IsRight
     * (0 right, 1 wrong, 2 not answered)}], UserTime}; each answer is marked again against the
     * paper. 201 for an unknown paper or no answers.
     */
    private synchronized Object submit(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        int leafID = r.getInt(0, "cptID");
        Map<String, Object> paper = paperOf(leafID);
        if (paper == null) {
            return Api.refuse("试卷不存在");
        }
        Object answer = Json.parse(r.get("answer") == null ? "null" : r.get("answer"));
        if (!(answer instanceof Map) || !(((Map<String, Object>) answer).get("arrInfo") instanceof List)) {
            return Api.refuse("没有答案");
        }
        List<Object> marked = new ArrayList<>();
        for (Map<String, Object> a : maps(((Map<String, Object>) answer).get("arrInfo"))) {
            String given = a.get("UserAnswer") == null ? "" : str(a, "UserAnswer");
            int isRight = 2;
            for (Map<String, Object> q : maps(paper.get("questions"))) {
                if (num(q, "AllTestID") == num(a, "AllTestID") && !given.isEmpty()) {
                    isRight = given.equals(str(q, "Answer")) ? 0 : 1;
                }
            }
            marked.add(Json.obj("AllTestID", num(a, "AllTestID"), "ChildTableID", num(a, "ChildTableID"),
                    "CptID", leafID, "UserAnswer", given, "IsRight", isRight));
        }
        submitted.put(guid + "|" + leafID, Json.obj("arrInfo", marked,
                "UserTime", ((Map<String, Object>) answer).get("UserTime")));
        return Api.ok(null);
    }

    /** 重新测评: forgets the user's submission of the paper (cptID). */
    private synchronized Object reset(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        if (paperOf(r.getInt(0, "cptID")) == null) {
            return Api.refuse("试卷不存在");
        }
        submitted.remove(guid + "|" + r.getInt(0, "cptID"));
        return Api.ok(null);
    }
}
