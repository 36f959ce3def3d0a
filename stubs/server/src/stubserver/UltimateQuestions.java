// Part of the backend stand-in (stubs/server): 终极圈题 (the ultimate question papers). Each subject's
// paper groups, each group open to some of the subject's versions (data in data/ultimate.json beside
// data.json); a paper lists chapters of the subject's question bank (examQuestions), whose questions
// chapter practice (Practice) serves; the bet papers (名师点题) likewise. The groups or bet papers of
// the versions asked for, as a chapter tree, and the user's answered and right counts on the groups'
// chapters, from the answers sent in practice.
package stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static stubserver.Store.chapter;
import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

@SuppressWarnings("unchecked")
final class UltimateQuestions {

    private final Store store;
    private final Practice practice;
    private final List<Map<String, Object>> subjects;

    UltimateQuestions(Store store, Practice practice) {
        this.store = store;
        this.practice = practice;
        Map<String, Object> data = store.dataFile("ultimate.json");
        subjects = maps(data.get("subjects"));
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/msdt/getusermsdtnum", this::counts);
        routes.put("/api/msdt/getultimatequestion", this::groups);
        // a paper's chapter (module SprintPackage or BetExam) is a chapter of the bank: its
        // questions with the user's records, as chapter practice answers them
        routes.put("/api/exam/getchaptertestexaddpy", routes.get("/api/exam/getchaptertestexaddpynight"));
    }

    private Map<String, Object> subject(Map<String, Object> app) {
        for (Map<String, Object> s : subjects) {
            if (app != null && num(s, "appID") == num(app, "appID")) {
                return s;
            }
        }
        return null;
    }

    /** UserStasticsTopicBean: per chapter of the subject's papers, the questions answered and answered right. */
    private Object counts(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> subject = subject(store.app(r.getInt(-1, "appID")));
        if (subject == null) {
            return Api.refuse("科目不存在");
        }
        Set<Integer> chapters = new HashSet<>();
        for (Map<String, Object> group : maps(subject.get("groups"))) {
            for (Map<String, Object> paper : maps(group.get("papers"))) {
                for (Object id : (List<Object>) paper.get("chapters")) {
                    chapters.add(((Number) id).intValue());
                }
            }
        }
        Map<Integer, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> a : practice.answersOf(guid)) {
            if (chapters.contains(num(a, "CptID"))) {
                Map<String, Object> row = rows.computeIfAbsent(num(a, "CptID"),
                        id -> Json.obj("CptID", id, "testCount", 0, "RightCount", 0));
                row.put("testCount", num(row, "testCount") + 1);
                row.put("RightCount", num(row, "RightCount") + num(a, "IsRight"));
            }
        }
        return Api.ok(new ArrayList<>(rows.values()));
    }

    /** A paper as the app reads it: its chapters of the bank, with their question counts. */
    private static Map<String, Object> paper(Map<String, Object> paper, List<Map<String, Object>> bank) {
        List<Object> chapters = new ArrayList<>();
        for (Object id : (List<Object>) paper.get("chapters")) {
            Map<String, Object> c = chapter(bank, ((Number) id).intValue());
            if (c != null) {
                chapters.add(Json.obj("ID", num(c, "ID"), "Name", str(c, "Name"), "NodeType", "cpt",
                        "IsHide", "0", "DoneNum", 0, "TestNum", maps(c.get("questions")).size()));
            }
        }
        return Json.obj("ID", num(paper, "ID"), "Name", str(paper, "Name"), "NodeType", "cpt",
                "IsHide", "0", "DoneNum", 0, "TestNum", 0, "Childs", chapters);
    }

    /**
     * Chapter_List_Bean, as ChapterMenuJson: for isYTMJ 1 the paper groups open to any of the
     * versions in vn (comma separated), each with its papers; else the bet papers (名师点题) open to
     * them. Each paper holds its chapters. 201 when none is open.
     */
    private Object groups(Request r) {
        Map<String, Object> app = store.appByEName(r.get("appEName"));
        Map<String, Object> subject = subject(app);
        if (subject == null) {
            return Api.refuse("暂无内容");
        }
        Set<Integer> versions = new HashSet<>();
        for (String vn : String.valueOf(r.get("vn")).split(",")) {
            if (vn.trim().matches("\\d+")) {
                versions.add(Integer.parseInt(vn.trim()));
            }
        }
        List<Map<String, Object>> bank = new ArrayList<>();
        for (Map<String, Object> entry : maps(store.root.get("examQuestions"))) {
            if (num(entry, "appID") == num(app, "appID")) {
                bank = maps(entry.get("Childs"));
            }
        }
        boolean ultimate = "1".equals(r.get("isYTMJ"));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> node : maps(subject.get(ultimate ? "groups" : "betPapers"))) {
            boolean open = false;
            for (Object vn : (List<Object>) node.get("versions")) {
                open |= versions.contains(((Number) vn).intValue());
            }
            if (!open) {
                continue;
            }
            if (!ultimate) {
                list.add(paper(node, bank));
                continue;
            }
            List<Object> papers = new ArrayList<>();
            for (Map<String, Object> p : maps(node.get("papers"))) {
                papers.add(paper(p, bank));
            }
            list.add(Json.obj("ID", num(node, "ID"), "Name", str(node, "Name"), "NodeType", "cpt",
                    "IsHide", "0", "DoneNum", 0, "TestNum", 0, "Childs", papers));
        }
        if (list.isEmpty()) {
            return Api.refuse("暂无内容");
        }
        String json = Json.write(Json.obj("State", 1, "AppEName", str(app, "appEName"), "Childs", list));
        return Api.ok(Json.obj("ChapterMenuJson", json));
    }
}
