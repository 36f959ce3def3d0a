// Part of the backend stand-in (stubs/server): the question tab's 重点题 (Type 6; 难点题 would be Type 7),
// the key questions a subject's teachers picked from its question bank (data/keyquestions.json beside
// data.json names them by AllTestID). getvideochapter: the bank's chapters that hold key questions, as
// the chapter tree's JSON text (CptTreeJson), each leaf counting its key questions; getvideostatic: per
// leaf chapter (SbjID) the user's answers on its key questions from the stored practice answers
// (Practice); /api/videostatic/test (sbjID = a leaf chapter): its key questions in the answer page's
// form with the user's records.
package stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;

final class KeyQuestions {

    private final Store store;
    private final Practice practice;
    private final List<Map<String, Object>> picks;

    KeyQuestions(Store store, Practice practice) {
        this.store = store;
        this.practice = practice;
        picks = maps(store.dataFile("keyquestions.json").get("picks"));
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/viodestatic/getvideochapter", this::chapters);
        routes.put("/api/viodestatic/getvideostatic", this::statistics);
        routes.put("/api/videostatic/test", this::tests);
    }

    /** The AllTestIDs picked for the subject under this type (none when it has no such pick). */
    private Set<Integer> picked(int appID, int type) {
        Set<Integer> ids = new HashSet<>();
        for (Map<String, Object> pick : picks) {
            if (num(pick, "appID") == appID && num(pick, "Type") == type) {
                for (Object id : (List<?>) pick.get("questions")) {
                    ids.add(((Number) id).intValue());
                }
            }
        }
        return ids;
    }

    /** The chapter with only its key questions' leaves, each leaf with its count; null when none is left. */
    private static Map<String, Object> node(Map<String, Object> chapter, Set<Integer> ids) {
        Map<String, Object> out = Json.obj("ID", chapter.get("ID"), "Name", chapter.get("Name"), "NodeType", "cpt",
                "IsHide", "0");
        if (chapter.get("Childs") == null) {
            int count = 0;
            for (Map<String, Object> q : maps(chapter.get("questions"))) {
                count += ids.contains(num(q, "AllTestID")) ? 1 : 0;
            }
            out.put("TestNum", count);
            return count == 0 ? null : out;
        }
        List<Object> childs = new ArrayList<>();
        for (Map<String, Object> child : maps(chapter.get("Childs"))) {
            Map<String, Object> kept = node(child, ids);
            if (kept != null) {
                childs.add(kept);
            }
        }
        out.put("Childs", childs);
        return childs.isEmpty() ? null : out;
    }

    private Object chapters(Request r) {
        int appID = r.getInt(-1, "appID");
        Set<Integer> ids = picked(appID, r.getInt(-1, "Type", "type"));
        List<Object> childs = new ArrayList<>();
        for (Map<String, Object> chapter : practice.tree(appID)) {
            Map<String, Object> kept = node(chapter, ids);
            if (kept != null) {
                childs.add(kept);
            }
        }
        return Api.ok(Json.obj("CptTreeJson", childs.isEmpty() ? "" : Json.write(Json.obj("Childs", childs))));
    }

    private Object statistics(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        Set<Integer> ids = picked(r.getInt(-1, "appID"), r.getInt(-1, "Type", "type"));
        Map<Integer, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> a : practice.answersOf(guid)) {
            if (ids.contains(num(a, "AllTestID"))) {
                Map<String, Object> row = rows.computeIfAbsent(num(a, "CptID"), id -> Json.obj("SbjID", id, "CptID", id,
                        "testCount", 0, "RightCount", 0, "TestErrorNum", 0, "FavNum", 0, "NoteNum", 0));
                row.put("testCount", num(row, "testCount") + 1);
                String counted = num(a, "IsRight") == 1 ? "RightCount" : "TestErrorNum";
                row.put(counted, num(row, counted) + 1);
                row.put("LastReplyTime", a.get("LastReplyTime"));
            }
        }
        return Api.ok(new ArrayList<>(rows.values()));
    }

    private Object tests(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        Set<Integer> ids = picked(r.getInt(-1, "appID"), r.getInt(-1, "type", "Type"));
        List<Map<String, Object>> qs = new ArrayList<>();
        for (Map<String, Object> q : practice.questions()) {
            if (ids.contains(num(q, "AllTestID")) && num(q, "CptID") == r.getInt(-1, "sbjID")) {
                qs.add(q);
            }
        }
        return practice.listOf(guid, qs, qs.size());
    }
}
