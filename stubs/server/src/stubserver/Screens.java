// Part of the backend stand-in (stubs/server): the screens opened from the main screen's function
// points: the exam guide's menu and pages (考试指南), the WeChat group shown by 名师点评, the study
// plans (作战计划: the books by the user's state, an assessment's answers, making a plan, the home
// tab's plan block), the study packs of 就考这些 and their pictures, the grab points' chapters
// (抢分点): each point's questions from the question bank (Practice), the user's answers on a point
// kept for the run and counted per point. Data in data/screens.json beside data.json, per subject.
package stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.str;

@SuppressWarnings("unchecked")
final class Screens {

    private final Store store;
    private final Practice practice;
    private final Map<String, Object> data;
    /** The users' (by userID) state of each plan book (by bookID), from planStates, kept for the run. */
    private final Map<String, Map<String, Map<String, Object>>> planStates = new LinkedHashMap<>();
    /** guid -> the grab point (MaterialCptID) -> "allTestID_childTableID" -> the user's last answer there. */
    private final Map<String, Map<Integer, Map<String, Map<String, Object>>>> grabAnswers = new HashMap<>();

    Screens(Store store, Practice practice) {
        this.store = store;
        this.practice = practice;
        data = store.dataFile("screens.json");
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/testinfomenu/gettestinfomenu", this::guideMenu);
        routes.put("/api/testinfomenu/testinfohtml", this::guidePage);
        routes.put("/api/groups/getinterviewgroup", this::wechatGroup);
        routes.put("/api/newplan/getlist", this::planList);
        routes.put("/api/newplan/doing", this::planDoing);
        routes.put("/api/newplan/saveanswer", this::savePlanAnswers);
        routes.put("/api/newplan/getdistance", this::planDistance);
        routes.put("/api/newplan/creattasklist", this::createPlan);
        routes.put("/api/newplan/getcounts", this::planDays);
        routes.put("/api/newplan/userdown", this::planTaskDone);
        routes.put("/api/newplan/bookplandelete", this::deletePlan);
        routes.put("/api/sprint/getsprintmenu", this::sprintMenu);
        routes.put("/api/chaptermenu/getgrabpointsmenu", this::grabPointsMenu);
        routes.put("/api/chaptermenu/getusercptstatic", this::grabPointsCounts);
        routes.put("/api/grabpoint/getrobpcpttest", this::grabPointTests);
        // an answer on a grab point (its cptID is the point's, as the point's questions carry it), sent as it is
        // given and again when the answer page is left, is the point's; any other goes on to the practice answers
        for (String path : new String[]{"/api/exam/updateuserreplys", "/api/exam/updateuserpyreplys"}) {
            Function<Request, Object> practiceReplies = routes.get(path);
            routes.put(path, r -> {
                Object saved = saveGrabAnswers(r);
                return saved != null ? saved : practiceReplies.apply(r);
            });
        }
        routes.put("/api/sprint/getsprintlist", this::sprintPictures);
    }

    private Map<String, Object> section(String name) {
        return (Map<String, Object>) data.get(name);
    }

    /**
     * ExamGuideBean: data is the menu tree as a JSON document of its own
     * ({AppEName, CreateTime, Childs: [{ID, Name, AppID, OperateTime, Childs}]}), pages left out;
     * 201 for a subject without a guide.
     */
    private Object guideMenu(Request r) {
        String appEName = r.get("appEName");
        List<Map<String, Object>> entries = maps(section("examGuide").get(appEName));
        if (entries.isEmpty()) {
            return Api.refuse("该科目暂无考试指南");
        }
        Map<String, Object> app = store.appByEName(appEName);
        int appID = app == null ? 0 : Store.num(app, "appID");
        Map<String, Object> tree = new LinkedHashMap<>();
        tree.put("AppEName", appEName);
        tree.put("CreateTime", "2024-01-01T00:00:00");
        tree.put("Childs", menu(entries, appID));
        return Api.ok(Json.write(tree));
    }

    private static List<Map<String, Object>> menu(List<Map<String, Object>> entries, int appID) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> entry : entries) {
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("ID", str(entry, "ID"));
            node.put("Name", str(entry, "Name"));
            node.put("AppID", appID);
            node.put("OperateTime", "2024-01-01T00:00:00");
            node.put("Childs", entry.get("Childs") == null ? null : menu(maps(entry.get("Childs")), appID));
            out.add(node);
        }
        return out;
    }

    /** The page (HTML text) of the guide entry lastMenuID; 201 when the entry has none. */
    private Object guidePage(Request r) {
        Map<String, Object> entry = find(maps(section("examGuide").get(r.get("appEName"))), r.get("lastMenuID"));
        if (entry == null || str(entry, "html") == null) {
            return Api.refuse("暂无内容");
        }
        return Api.ok(str(entry, "html"));
    }

    private static Map<String, Object> find(List<Map<String, Object>> entries, String id) {
        for (Map<String, Object> entry : entries) {
            if (String.valueOf(str(entry, "ID")).equals(id)) {
                return entry;
            }
            if (entry.get("Childs") != null) {
                Map<String, Object> found = find(maps(entry.get("Childs")), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** getWechatBean: the subject's interview WeChat group; no entry for a subject without one. */
    private Object wechatGroup(Request r) {
        String group = str(section("wechatGroups"), r.get("appEName"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (group != null) {
            rows.add(Json.obj("wxGroup", group));
        }
        return Api.ok(rows);
    }

    /**
     * DrowUpPlanBean: the subject's plan books ({data: {result: [...]}}), each with the user's state:
     * isceping 1 once assessed, haveplan 1 with a plan, isDone 1 when the plan is learnt,
     * nofinished the tasks left today; justspring -1 for a book of the subject's own exam season.
     * The state starts as the data set's planStates of the user (by userID); 401 for an unknown guid.
     */
    private synchronized Object planList(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Map<String, Object>> states = planStates(user);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> book : maps(section("planBooks").get(r.get("appEName")))) {
            Map<String, Object> state = states.get(String.valueOf(book.get("bookID")));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("bookID", book.get("bookID"));
            row.put("bookName", book.get("bookName"));
            row.put("justspring", book.get("justspring"));
            row.put("isceping", Store.num(state, "isceping"));
            row.put("haveplan", Store.num(state, "haveplan"));
            row.put("isDone", Store.num(state, "isDone"));
            row.put("nofinished", Store.num(state, "nofinished"));
            result.add(row);
        }
        return Api.ok(Json.obj("result", result));
    }

    /**
     * JustTestBean: the subject's (appID) study packs of 就考这些, as the JSON text menuJson of
     * [{ID, name}]; 401 for an unknown guid.
     */
    private Object sprintMenu(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        List<Map<String, Object>> menu = new ArrayList<>();
        for (Map<String, Object> pack : maps(section("sprintPacks").get(r.get("appID")))) {
            menu.add(Json.obj("ID", str(pack, "ID"), "name", str(pack, "name")));
        }
        return Api.ok(Json.obj("menuJson", Json.write(menu)));
    }

    /** PictureListBean: the pictures (imgUrls) of the study pack chapterID; 201 for an unknown pack. */
    private Object sprintPictures(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        for (Map<String, Object> pack : maps(section("sprintPacks").get(r.get("appID")))) {
            if (String.valueOf(str(pack, "ID")).equals(r.get("chapterID"))) {
                return Api.ok(Json.obj("imgUrls", pack.get("images")));
            }
        }
        return Api.refuse("资料不存在");
    }

    /**
     * Chapter_List_Bean: the subject's grab-point chapters, sections and points as the JSON text
     * ChapterMenuJson ({Childs: [{ID, ChapterName, MaterialCptID, bookID, TestNum, Childs}]}), each
     * point's TestNum the number of its questions, a chapter's or section's the total of its points;
     * 201 for a subject without grab points.
     */
    private Object grabPointsMenu(Request r) {
        List<Map<String, Object>> chapters = maps(section("grabPoints").get(r.get("appEName")));
        if (chapters.isEmpty()) {
            return Api.refuse("该科目暂无抢分点");
        }
        return Api.ok(Json.obj("ChapterMenuJson", Json.write(Json.obj("Childs", grabNodes(chapters)))));
    }

    private List<Map<String, Object>> grabNodes(List<Map<String, Object>> nodes) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> node : nodes) {
            Map<String, Object> copy = new LinkedHashMap<>(node);
            copy.remove("questions");
            if (node.get("Childs") == null) {
                copy.put("TestNum", pointQuestions(node).size());
            } else {
                List<Map<String, Object>> childs = grabNodes(maps(node.get("Childs")));
                int total = 0;
                for (Map<String, Object> child : childs) {
                    total += Store.num(child, "TestNum");
                }
                copy.put("Childs", childs);
                copy.put("TestNum", total);
            }
            out.add(copy);
        }
        return out;
    }

    /** The grab point (a node without Childs) whose MaterialCptID is cptID, or null. */
    private static Map<String, Object> point(List<Map<String, Object>> nodes, int cptID) {
        for (Map<String, Object> node : nodes) {
            Map<String, Object> found = node.get("Childs") != null ? point(maps(node.get("Childs")), cptID)
                    : Store.num(node, "MaterialCptID") == cptID ? node : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The grab point cptID of the subject the request names, or null. */
    private Map<String, Object> point(Request r, Object cptID) {
        Map<String, Object> app = store.app(r);
        if (app == null || cptID == null || String.valueOf(cptID).isEmpty()) {
            return null;
        }
        return point(maps(section("grabPoints").get(str(app, "appEName"))), (int) Double.parseDouble(String.valueOf(cptID)));
    }

    /** The point's questions from the question bank, in its order, each carrying the point as CptID (which its answers send back). */
    private List<Map<String, Object>> pointQuestions(Map<String, Object> point) {
        List<Map<String, Object>> bank = practice.questions();
        List<Map<String, Object>> qs = new ArrayList<>();
        for (Object id : (List<?>) point.get("questions")) {
            for (Map<String, Object> q : bank) {
                if (Store.num(q, "AllTestID") == ((Number) id).intValue()) {
                    Map<String, Object> copy = new LinkedHashMap<>(q);
                    copy.put("CptID", point.get("MaterialCptID"));
                    qs.add(copy);
                }
            }
        }
        return qs;
    }

    /**
     * The questions of the grab point MaterialCptID in the answer page's form (as a chapter's), with
     * the user's answers on the point when queryHistory is 1; 201 for an unknown point, 401 for an
     * unknown guid.
     */
    private synchronized Object grabPointTests(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> point = point(r, r.get("MaterialCptID"));
        if (point == null) {
            return Api.refuse("抢分点不存在");
        }
        Map<String, Map<String, Object>> answered = r.getInt(0, "queryHistory") != 1 ? Map.of()
                : grabAnswers.getOrDefault(guid, Map.of()).getOrDefault(Store.num(point, "MaterialCptID"), Map.of());
        return Api.ok(practice.testsWith(guid, pointQuestions(point), answered));
    }

    /**
     * Keeps the answers (Practice.replies) sent on a grab point of the subject as the point's, each
     * marked right or wrong against the question's answer; null when the request sends none on a
     * grab point, 401 for an unknown guid.
     */
    private synchronized Object saveGrabAnswers(Request r) {
        int saved = 0;
        boolean onPoints = false;
        for (Map<String, Object> reply : Practice.replies(r)) {
            Map<String, Object> point = point(r, reply.get("cptID"));
            if (point == null) {
                continue;
            }
            onPoints = true;
            String guid = r.get("guid");
            if (store.userByGuid(guid) == null) {
                return Api.notLoggedIn();
            }
            Object allTestID = reply.get("allTestID");
            Object child = reply.get("childTableID");
            String userAnswer = str(reply, "lastUserReply");
            if (allTestID == null || child == null || userAnswer == null || userAnswer.isEmpty()) {
                continue;
            }
            String k = Practice.key(allTestID, child);
            for (Map<String, Object> q : pointQuestions(point)) {
                if (Practice.key(q.get("AllTestID"), -1).equals(k)) {
                    grabAnswers.computeIfAbsent(guid, g -> new HashMap<>())
                            .computeIfAbsent(Store.num(point, "MaterialCptID"), id -> new LinkedHashMap<>())
                            .put(k, Practice.answer(q, userAnswer));
                    saved++;
                }
            }
        }
        return onPoints ? Api.ok(saved) : null;
    }

    /**
     * UserStasticsTopicBean: the user's counts per grab point answered (CptID = MaterialCptID):
     * answered, right, wrong; 401 for an unknown guid.
     */
    private synchronized Object grabPointsCounts(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, Map<String, Object>>> point : grabAnswers.getOrDefault(guid, Map.of()).entrySet()) {
            int done = point.getValue().size();
            int right = 0;
            for (Map<String, Object> a : point.getValue().values()) {
                right += Store.num(a, "IsRight");
            }
            rows.add(Json.obj("CptID", point.getKey(), "testCount", done, "RightCount", right,
                    "TestErrorNum", done - right, "FavNum", 0, "NoteNum", 0));
        }
        return Api.ok(rows);
    }

    private Map<String, Map<String, Object>> planStates(Map<String, Object> user) {
        return planStates.computeIfAbsent(String.valueOf(user.get("userID")), id -> {
            Map<String, Map<String, Object>> states = new LinkedHashMap<>();
            Map<String, Object> given = (Map<String, Object>) section("planStates").get(id);
            if (given != null) {
                for (Map.Entry<String, Object> e : given.entrySet()) {
                    states.put(e.getKey(), new LinkedHashMap<>((Map<String, Object>) e.getValue()));
                }
            }
            return states;
        });
    }

    /**
     * Saves the answers (JSON text) of a study plan book's assessment: the book (bookID) counts as
     * assessed for the user from now on; 201 for a book not among the subject's (appID) plan books
     * or without answers, 401 for an unknown guid.
     */
    private synchronized Object savePlanAnswers(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.app(r.getInt(0, "appID"));
        String bookID = r.get("bookID");
        boolean known = false;
        for (Map<String, Object> book : maps(section("planBooks").get(str(app, "appEName")))) {
            known |= String.valueOf(book.get("bookID")).equals(bookID);
        }
        if (!known) {
            return Api.refuse("测评不存在");
        }
        if (!(Json.parse(r.get("answer") == null ? "null" : r.get("answer")) instanceof List)) {
            return Api.refuse("没有答案");
        }
        planStates(user).computeIfAbsent(bookID, id -> new LinkedHashMap<>()).put("isceping", 1);
        return Api.ok(null);
    }

    /** The plan book bookID of the subject appEName, or null. */
    private Map<String, Object> planBook(String appEName, String bookID) {
        for (Map<String, Object> book : maps(section("planBooks").get(appEName))) {
            if (String.valueOf(book.get("bookID")).equals(bookID)) {
                return book;
            }
        }
        return null;
    }

    /**
     * The days from endtime (today, yyyy-MM-dd) to the user's exam day of the subject (appID):
     * {days}; 201 for an unknown book or date, 401 for an unknown guid.
     */
    private Object planDistance(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.app(r.getInt(0, "appID"));
        if (app == null || planBook(str(app, "appEName"), r.get("bookID")) == null) {
            return Api.refuse("计划不存在");
        }
        try {
            LocalDate from = LocalDate.parse(r.get("endtime"));
            LocalDate exam = Instant.parse(store.examTime(user, app)).atZone(ZoneOffset.UTC).toLocalDate();
            return Api.ok(Json.obj("days", ChronoUnit.DAYS.between(from, exam)));
        } catch (DateTimeParseException | NullPointerException e) {
            return Api.refuse("日期不正确");
        }
    }

    /**
     * Makes the user's plan of an assessed book from startime to endtime (yyyy-MM-dd): the book has
     * a plan, with one task to do today; 201 for a book not assessed, an
     * unknown book or an end before the start, 401 for an unknown guid.
     */
    private synchronized Object createPlan(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        String bookID = r.get("bookID");
        if (planBook(r.get("appEName"), bookID) == null) {
            return Api.refuse("计划不存在");
        }
        Map<String, Object> state = planStates(user).computeIfAbsent(bookID, id -> new LinkedHashMap<>());
        if (Store.num(state, "isceping") != 1) {
            return Api.refuse("请先完成测评");
        }
        try {
            long days = ChronoUnit.DAYS.between(LocalDate.parse(r.get("startime")), LocalDate.parse(r.get("endtime")));
            if (days < 0) {
                return Api.refuse("结束日期不能早于今天");
            }
        } catch (DateTimeParseException | NullPointerException e) {
            return Api.refuse("日期不正确");
        }
        state.put("haveplan", 1);
        state.put("startime", r.get("startime"));
        state.put("endtime", r.get("endtime"));
        state.put("isDone", 0);
        state.put("nofinished", 1);
        return Api.ok(null);
    }

    /**
     * LearningPlanBean (the home tab's plan block): {resultJson: {isnewplans 1 while a plan of the
     * subject (appID) runs, nofinished its tasks left today, tasksisfinished 1 when none are left,
     * isoldplans 0}}; 401 for an unknown guid.
     */
    private synchronized Object planDoing(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.app(r.getInt(0, "appID"));
        Map<String, Map<String, Object>> states = planStates(user);
        int running = 0;
        int left = 0;
        for (Map<String, Object> book : maps(section("planBooks").get(str(app, "appEName")))) {
            Map<String, Object> state = states.get(String.valueOf(book.get("bookID")));
            if (Store.num(state, "haveplan") == 1 && Store.num(state, "isDone") == 0) {
                running++;
                left += Store.num(state, "nofinished");
            }
        }
        return Api.ok(Json.obj("resultJson", Json.obj("isoldplans", 0, "isnewplans", running > 0 ? 1 : 0,
                "nofinished", left, "tasksisfinished", running > 0 && left == 0 ? 1 : 0)));
    }

    /**
     * The day tasks of the user's running plan of a book (bookID): one task of planTasks a day from
     * the plan's start (today when the data gives none), {data: {timecoutns hours studied,
     * userendTime, studyrate "n%" of tasks done, isAlldone 1 when today's task is done, result:
     * [{taskindex, chapters (a JSON list as text), timelenght, request, userstartTime,
     * startDateStr, endDateStr, status 1 when done, the counts of tests and videos, books}]}};
     * 201 for a book without a plan, 401 for an unknown guid.
     */
    private synchronized Object planDays(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> state = planStates(user).get(r.get("bookID"));
        List<Map<String, Object>> tasks = maps(section("planTasks").get(r.get("bookID")));
        if (state == null || Store.num(state, "haveplan") != 1 || tasks.isEmpty()) {
            return Api.refuse("计划不存在");
        }
        LocalDate start = state.get("startime") == null ? LocalDate.now(ZoneOffset.UTC) : LocalDate.parse(str(state, "startime"));
        LocalDate end = state.get("endtime") == null ? start.plusDays(tasks.size() - 1) : LocalDate.parse(str(state, "endtime"));
        List<Object> done = state.get("done") == null ? new ArrayList<>() : (List<Object>) state.get("done");
        List<Map<String, Object>> result = new ArrayList<>();
        int hours = 0;
        int todayDone = 0;
        for (int i = 0; i < tasks.size(); i++) {
            Map<String, Object> task = tasks.get(i);
            String day = start.plusDays(i).toString();
            int status = done.contains(i) ? 1 : 0;
            if (status == 1) {
                hours += Store.num(task, "timelenght");
            }
            if (day.equals(LocalDate.now(ZoneOffset.UTC).toString())) {
                todayDone = status;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("taskindex", i);
            row.put("chapters", Json.write(task.get("chapters")));
            row.put("timelenght", task.get("timelenght"));
            row.put("request", task.get("request"));
            row.put("userstartTime", start.toString());
            row.put("startDateStr", day);
            row.put("endDateStr", day);
            row.put("status", status);
            row.put("cptallcounts", task.get("cptallcounts"));
            row.put("cptRate", 0);
            row.put("vedioallcounts", task.get("vedioallcounts"));
            row.put("vedioRate", 0);
            row.put("cpturl", "");
            row.put("books", new ArrayList<>());
            result.add(row);
        }
        return Api.ok(Json.obj("timecoutns", hours, "userendTime", end.toString(),
                "studyrate", (100 * done.size() / tasks.size()) + "%", "isAlldone", todayDone, "result", result));
    }

    /** Marks a day task (taskindex) of the user's plan of a book (bookID) done, one task fewer left today; 401 for an unknown guid. */
    private synchronized Object planTaskDone(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> state = planStates(user).get(r.get("bookID"));
        if (state == null || Store.num(state, "haveplan") != 1) {
            return Api.refuse("计划不存在");
        }
        List<Object> done = (List<Object>) state.computeIfAbsent("done", k -> new ArrayList<>());
        int index = r.getInt(-1, "taskindex");
        if (!done.contains(index)) {
            done.add(index);
            state.put("nofinished", Math.max(0, Store.num(state, "nofinished") - 1));
        }
        return Api.ok(null);
    }

    /** Resets the user's plan of a book (bookID): the book is assessed, with no plan; 401 for an unknown guid. */
    private synchronized Object deletePlan(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> state = planStates(user).get(r.get("bookID"));
        if (state != null) {
            state.put("haveplan", 0);
            state.remove("done");
            state.remove("startime");
            state.remove("endtime");
        }
        return Api.ok(null);
    }
}
