// Part of the backend stand-in (stubs/server): the score history of a chapter or paper handed in
// (成绩: the result page's updateChapterHistory after 交卷, e.g. of an 一模测评 paper). Each hand-in is
// kept for the run under the user and chapter with a history ID; a hand-in that names the ID of
// one of the user's rows updates that row. The chapter's questions (getChapterTestExAddPyNight)
// then carry the ID of the user's latest row of that chapter as examHistoryID, which the answer
// page hands back with its next hand-in.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.num;

@SuppressWarnings("unchecked")
final class ChapterHistories {

    /** What a hand-in records of its result, as the result page sends it. */
    private static final String[] FIELDS = {"examType", "caption", "score", "userScore", "rightTestNum",
            "totalNum", "testNum", "replyStartTime", "replySpendTime", "srcID", "sbjID"};

    private final Store store;
    /** The hand-ins of the run, oldest first: guid, examHistoryID and FIELDS. */
    private final List<Map<String, Object>> rows = new ArrayList<>();

    ChapterHistories(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/chapterhistory/updatechapterhistory", this::update);
        Function<Request, Object> tests = routes.get("/api/exam/getchaptertestexaddpynight");
        routes.put("/api/exam/getchaptertestexaddpynight", r -> withHistory(r, tests.apply(r)));
    }

    /** Keeps the hand-in's result (a new row, or the user's row of its examHistoryID); data = the row's ID. */
    private synchronized Object update(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        if (r.getInt(0, "cptID") <= 0) {
            return Api.refuse("缺少章节");
        }
        Map<String, Object> row = null;
        int id = r.getInt(0, "examHistoryID");
        for (Map<String, Object> old : rows) {
            if (id > 0 && num(old, "examHistoryID") == id && guid.equals(old.get("guid"))) {
                row = old;
            }
        }
        if (row == null) {
            row = Json.obj("guid", guid, "examHistoryID", rows.size() + 1);
            rows.add(row);
        }
        row.put("cptID", r.getInt(0, "cptID"));
        for (String f : FIELDS) {
            row.put(f, r.get(f));
        }
        return Api.ok(num(row, "examHistoryID"));
    }

    /** The chapter's questions with the ID of the user's latest history row of the chapter (cptID). */
    private synchronized Object withHistory(Request r, Object answer) {
        if (answer instanceof Map && ((Map<String, Object>) answer).get("data") instanceof Map) {
            for (Map<String, Object> row : rows) {
                if (row.get("guid").equals(r.get("guid")) && num(row, "cptID") == r.getInt(0, "cptID")) {
                    ((Map<String, Object>) ((Map<String, Object>) answer).get("data")).put("examHistoryID", row.get("examHistoryID"));
                }
            }
        }
        return answer;
    }
}
