// Part of the backend stand-in (stubs/server): the simulated exams. The subject's exam questions
// (data set: "examQuestions", chapters with their single-choice questions), its chapter menu when no
// other part answers it, the papers of an official random exam (simulationID), of the user's own
// configuration (simulationExamJson: the chosen chapters and counts) and of the weekly evaluation
// (mzcp), the exam list of the human-machine dialogue, and the marking of a submitted paper against
// the questions' answers. Marked papers are kept in memory for the run.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

@SuppressWarnings("unchecked")
final class Exams {

    private final Store store;
    /** Marked papers: guid, appID, score, the marks per question. */
    private final List<Map<String, Object>> papers = new ArrayList<>();

    Exams(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.putIfAbsent("/api/chaptermenu/getchaptermenux", this::chapterMenu);
        routes.put("/api/simulationtest/getdefaulttests", this::defaultPaper);
        routes.put("/api/simulationtest/gettests", this::ownPaper);
        routes.put("/api/simulationtest/defaultconfig", this::machineExams);
        routes.put("/api/evaluation/mzcptest", this::weeklyPaper);
        routes.put("/api/answer/addsimulationreplys", this::mark);
        routes.put("/api/exam/getuseranswernum", this::styleCounts);
    }

    /** The subject's exam chapters (two levels, questions on the second), or an empty list. */
    private List<Map<String, Object>> chapters(Map<String, Object> app) {
        if (app != null) {
            for (Map<String, Object> entry : maps(store.root.get("examQuestions"))) {
                if (num(entry, "appID") == num(app, "appID")) {
                    return maps(entry.get("Childs"));
                }
            }
        }
        return List.of();
    }

    /** The questions of the chapters whose IDs are given (all chapters when none), in data order. */
    private List<Map<String, Object>> questions(Map<String, Object> app, Set<Integer> cptIDs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> top : chapters(app)) {
            for (Map<String, Object> cpt : maps(top.get("Childs"))) {
                if (cptIDs.isEmpty() || cptIDs.contains(num(cpt, "ID")) || cptIDs.contains(num(top, "ID"))) {
                    for (Map<String, Object> q : maps(cpt.get("questions"))) {
                        Map<String, Object> copy = Json.obj();
                        copy.putAll(q);
                        copy.put("CptID", num(cpt, "ID"));
                        out.add(copy);
                    }
                }
            }
        }
        return out;
    }

    private Map<String, Object> question(Map<String, Object> app, int allTestID) {
        for (Map<String, Object> q : questions(app, Set.of())) {
            if (num(q, "AllTestID") == allTestID) {
                return q;
            }
        }
        return null;
    }

    /**
     * Chapter_List_Bean: ChapterMenuJson, the exam chapters as the chapter lists read them (a
     * leaf has no Childs at all: the exam configuration takes the IDs of the nodes without them).
     */
    private Object chapterMenu(Request r) {
        Map<String, Object> app = store.app(r);
        if (app == null) {
            return Api.refuse("科目不存在");
        }
        List<Object> tops = new ArrayList<>();
        for (Map<String, Object> top : chapters(app)) {
            List<Object> cpts = new ArrayList<>();
            int total = 0;
            for (Map<String, Object> cpt : maps(top.get("Childs"))) {
                int n = maps(cpt.get("questions")).size();
                total += n;
                cpts.add(Json.obj("ID", num(cpt, "ID"), "Name", str(cpt, "Name"), "NodeType", "cpt",
                        "TestNum", n, "DoneNum", 0, "IsHide", "0", "PID", num(top, "ID")));
            }
            tops.add(Json.obj("ID", num(top, "ID"), "Name", str(top, "Name"), "NodeType", "cpt",
                    "TestNum", total, "DoneNum", 0, "IsHide", "0", "Childs", cpts));
        }
        String json = Json.write(Json.obj("State", 1, "AppEName", str(app, "appEName"), "Childs", tops));
        return Api.ok(Json.obj("ChapterMenuJson", json));
    }

    /** A paper in the answer page's form: one A1 style with the questions, each worth score. */
    private static Map<String, Object> paper(Map<String, Object> app, List<Map<String, Object>> questions,
                                             float score, String historyID) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> q : questions) {
            List<Object> options = new ArrayList<>();
            List<Object> texts = (List<Object>) q.get("Options");
            for (int i = 0; i < texts.size(); i++) {
                options.add(Json.obj("ItemName", String.valueOf((char) ('A' + i)), "Content", texts.get(i)));
            }
            items.add(Json.obj("AllTestID", num(q, "AllTestID"), "ChildTableID", 1, "CptID", num(q, "CptID"),
                    "SbjID", 1, "SrcID", 1, "TKTestID", num(q, "AllTestID"), "StyleType", "ATEST",
                    "Title", str(q, "Title"), "SelectedItems", options, "Answer", str(q, "Answer"),
                    "Explain", str(q, "Explain"), "TestPoint", "", "DealInfo", "", "IsFav", 0,
                    "Score", score));
        }
        Map<String, Object> style = Json.obj("Style", "A1型题", "Type", "ATEST", "SubType", "单项",
                "StyleID", 1, "Explain", "每题只有一个最佳答案", "Score", score,
                "TestCount", items.size(), "TestItems", items);
        return Json.obj("encoded", 0, "examHistoryID", historyID, "UserTime", 0,
                "test", Json.obj("APPEName", str(app, "appEName"), "StyleItems", List.of(style)),
                "testInfo", List.of(), "info", List.of());
    }

    private static List<Map<String, Object>> first(List<Map<String, Object>> list, int n) {
        return n > 0 && n < list.size() ? list.subList(0, n) : list;
    }

    /** The official random exam simulationID: its TestNum questions of the subject, TotalScore shared. */
    private Object defaultPaper(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.app(r);
        int id = r.getInt(-1, "simulationID", "defaultSimulationID", "id");
        for (Map<String, Object> e : maps(store.root.get("randomExams"))) {
            if (num(e, "DefaultSimulationID") == id && app != null && num(e, "appID") == num(app, "appID")) {
                Map<String, Object> config = (Map<String, Object>) Json.parse(str(e, "ConfigJson"));
                List<Map<String, Object>> qs = first(questions(app, Set.of()), num(config, "TestNum"));
                float score = qs.isEmpty() ? 0 : (float) num(config, "TotalScore") / qs.size();
                return Api.ok(paper(app, qs, score, "S" + id));
            }
        }
        return Api.refuse("试卷不存在");
    }

    /**
     * The user's own configuration (SetByYourselfAnswerBean): the questions of the chapters in
     * CPTIDS, as many as its styles' TestNum add up to, each worth the style's Score.
     */
    private Object ownPaper(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.app(r);
        String json = r.get("simulationExamJson");
        if (app == null || json == null) {
            return Api.refuse("配置不能为空");
        }
        Set<Integer> cptIDs = new HashSet<>();
        int count = 0;
        float score = 1;
        for (Map<String, Object> item : maps(((Map<String, Object>) Json.parse(json)).get("ConfigItems"))) {
            for (Object ids : item.get("CPTIDS") instanceof List ? (List<Object>) item.get("CPTIDS") : List.of()) {
                for (Object id : ids instanceof List ? (List<Object>) ids : List.of(ids)) {
                    cptIDs.add(((Number) id).intValue());
                }
            }
            for (Map<String, Object> style : maps(item.get("Styles"))) {
                count += Integer.parseInt(String.valueOf(style.getOrDefault("TestNum", "0")).replaceAll("\\D", "0"));
                if (style.get("Score") instanceof Number && ((Number) style.get("Score")).floatValue() > 0) {
                    score = ((Number) style.get("Score")).floatValue();
                }
            }
        }
        List<Map<String, Object>> qs = first(questions(app, cptIDs), count);
        if (qs.isEmpty()) {
            return Api.refuse("所选范围内没有试题");
        }
        return Api.ok(paper(app, qs, score, "U" + r.get("guid")));
    }

    /**
     * VolumeBean: per question style the questions the chapters in cptIds ("[8110, 8120]") hold,
     * with that count (at most 100) as the proposed number to draw.
     */
    private Object styleCounts(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.app(r);
        if (app == null) {
            return Api.refuse("科目不存在");
        }
        Set<Integer> cptIDs = new HashSet<>();
        for (String id : String.valueOf(r.get("cptIds")).split("\\D+")) {
            if (!id.isEmpty()) {
                cptIDs.add(Integer.parseInt(id));
            }
        }
        int n = cptIDs.isEmpty() ? 0 : questions(app, cptIDs).size();
        if (n == 0) {
            return Json.obj("status", 200, "msg", "success", "data", List.of());
        }
        return Api.ok(List.of(Json.obj("StyleID", 1, "StyleName", "A1型题", "Type", "ATEST", "SubType", "单项",
                "Explain", "每题只有一个最佳答案", "Score", 1, "TestCount", n, "userNum", String.valueOf(Math.min(n, 100)))));
    }

    /** The weekly evaluation's paper: every question of the subject, one point each. */
    private Object weeklyPaper(Request r) {
        Map<String, Object> app = store.app(r);
        if (app == null) {
            return Api.refuse("科目不存在");
        }
        return Api.ok(paper(app, questions(app, Set.of()), 1, "W" + num(app, "appID")));
    }

    /** MachineOneBean: the subject's new official exams (isCby) for the dialogue's exam list. */
    private Object machineExams(Request r) {
        Map<String, Object> app = store.app(r);
        if (app == null) {
            return Api.refuse("科目不存在");
        }
        int isCby = r.getInt(1, "isCby");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> e : maps(store.root.get("randomExams"))) {
            if (num(e, "appID") == num(app, "appID") && num(e, "isCby") == isCby && num(e, "isNew") == 1) {
                list.add(Json.obj("defaultSimulationID", num(e, "DefaultSimulationID"),
                        "configTitle", str(e, "ConfigTitle")));
            }
        }
        return Api.ok(Json.obj("newData", list));
    }

    private static String letters(Object reply) {
        char[] chars = String.valueOf(reply == null ? "" : reply).replaceAll("[^A-Za-z]", "").toUpperCase().toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /**
     * Marks a submitted paper (replsysJson: per question allTestID, lastUserReply, score): the
     * question's score when the reply is its answer, else 0; answers each mark as "sorce".
     */
    private synchronized Object mark(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.app(r);
        String json = r.get("replsysJson");
        if (app == null || json == null) {
            return Api.refuse("答题记录不能为空");
        }
        List<Object> marks = new ArrayList<>();
        float total = 0;
        for (Map<String, Object> reply : maps(Json.parse(json))) {
            Map<String, Object> q = question(app, num(reply, "allTestID"));
            float score = reply.get("score") instanceof Number ? ((Number) reply.get("score")).floatValue() : 1;
            float mark = q != null && !letters(reply.get("lastUserReply")).isEmpty()
                    && letters(reply.get("lastUserReply")).equals(letters(q.get("Answer"))) ? score : 0;
            total += mark;
            marks.add(Json.obj("allTestID", num(reply, "allTestID"), "sorce", mark));
        }
        papers.add(Json.obj("guid", r.get("guid"), "appID", num(app, "appID"), "score", total, "marks", marks));
        return Api.ok(marks);
    }
}
