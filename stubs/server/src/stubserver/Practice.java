// Part of the backend stand-in (stubs/server): chapter practice. The subject's chapter tree and
// questions are the data set's question bank ("examQuestions", which the simulated exams draw from
// too); the answers a user sends, the favourites and notes are kept in memory for the run, and the
// chapter statistics, mistakes, favourites and notes lists are worked out from them (an answer is
// right when it equals the question's answer).
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

@SuppressWarnings("unchecked")
final class Practice {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;
    /** guid -> "allTestID_childTableID" -> the user's last answer on that question. */
    private final Map<String, Map<String, Map<String, Object>>> answers = new HashMap<>();
    /** guid -> "allTestID_childTableID" -> time the question was collected. */
    private final Map<String, Map<String, String>> favourites = new HashMap<>();
    /** guid -> "allTestID_childTableID" -> the note on the question and its time. */
    private final Map<String, Map<String, Map<String, Object>>> notes = new HashMap<>();
    /** guid + chapter -> the chapter assessments taken, oldest first. */
    private final Map<String, List<Map<String, Object>>> assessments = new HashMap<>();
    /** guid + chapter -> the question last looked at. */
    private final Map<String, Map<String, Object>> positions = new HashMap<>();

    Practice(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/jumpappenames/replacechapter.json", r -> Api.ok(new ArrayList<>()));
        routes.put("/api/chaptermenu/getchaptermenux", this::chapterMenu);
        routes.put("/api/chaptermenu/getcptstatistics", this::statistics);
        routes.put("/api/chaptermenu/getsharechapter", r -> Api.ok(0));
        routes.put("/api/test/getpremenu", this::preMenu);
        routes.put("/api/modular/getbrowserrecords", this::lastPosition);
        routes.put("/api/modular/browserrecords", this::savePosition);
        routes.put("/api/exam/getchaptertestexaddpynight", this::chapterTests);
        routes.put("/api/exam/updateuserpyreplys", this::saveReplies);
        routes.put("/api/exam/updateuserreplys", this::saveReplies);
        routes.put("/api/exam/adduserfav", this::addFavourite);
        routes.put("/api/exam/deleteuserfav", this::deleteFavourite);
        routes.put("/api/exam/addusernote", this::addNote);
        routes.put("/api/exam/deleteusernote", this::deleteNote);
        routes.put("/api/exam/geterrortest", r -> userList(r, "mistakes"));
        routes.put("/api/exam/getuserfav", r -> userList(r, "favourites"));
        routes.put("/api/exam/getusernotetest", r -> userList(r, "notes"));
        routes.put("/api/exam/resetalltestreplyinfo", this::resetAll);
        routes.put("/api/exam/resettestreplyinfo", this::resetChapter);
        routes.put("/api/searchtest/gettestbytestkeyapi", this::search);
        routes.put("/api/evaluation/getevaluationtest", this::evaluations);
        routes.put("/api/evaluation/setevaluationtest", this::saveEvaluation);
    }

    static String key(Object allTestID, Object childTableID) {
        return (int) Double.parseDouble(String.valueOf(allTestID)) + "_"
                + (int) Double.parseDouble(String.valueOf(childTableID));
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Every question of the bank, each with its chapter (CptID, SourceName) and lettered options. */
    List<Map<String, Object>> questions() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> subject : maps(store.root.get("examQuestions"))) {
            Map<String, Object> app = store.app(num(subject, "appID"));
            collect(maps(subject.get("Childs")), app == null ? "" : str(app, "appName"), "", out);
        }
        return out;
    }

    /** Each question also names its source: the subject, the parent chapter and its own chapter. */
    private static void collect(List<Map<String, Object>> nodes, String subjectName, String parentName,
                                List<Map<String, Object>> out) {
        for (Map<String, Object> node : nodes) {
            collect(maps(node.get("Childs")), subjectName, str(node, "Name"), out);
            for (Map<String, Object> q : maps(node.get("questions"))) {
                List<Object> items = new ArrayList<>();
                List<Object> options = (List<Object>) q.get("Options");
                for (int i = 0; i < options.size(); i++) {
                    items.add(Json.obj("ItemName", String.valueOf((char) ('A' + i)), "Content", options.get(i)));
                }
                out.add(Json.obj("AllTestID", q.get("AllTestID"), "CptID", node.get("ID"), "SourceName", node.get("Name"),
                        "SubjectName", subjectName, "ChapterName", parentName, "Type", "ATEST", "Style", "A1型题", "StyleID", 1, "Score", 1, "Title", q.get("Title"),
                        "SelectedItems", items, "Answer", q.get("Answer"), "Explain", q.get("Explain")));
            }
        }
    }

    private Map<String, Object> question(String key) {
        for (Map<String, Object> q : questions()) {
            if (key(q.get("AllTestID"), -1).equals(key)) {
                return q;
            }
        }
        return null;
    }

    /** The subject's question bank: its top chapters (empty when it has none). */
    List<Map<String, Object>> tree(int appID) {
        for (Map<String, Object> subject : maps(store.root.get("examQuestions"))) {
            if (num(subject, "appID") == appID) {
                return maps(subject.get("Childs"));
            }
        }
        return new ArrayList<>();
    }

    /** The chapter as the app reads it, each leaf with the number of its questions. */
    private Map<String, Object> chapterNode(Map<String, Object> node) {
        Map<String, Object> out = Json.obj("ID", node.get("ID"), "Name", node.get("Name"), "NodeType", "cpt", "IsHide", "0");
        if (node.get("lock") != null) {
            out.put("lock", node.get("lock"));
        }
        List<Map<String, Object>> childs = maps(node.get("Childs"));
        if (node.get("Childs") == null) {
            int count = 0;
            for (Map<String, Object> q : questions()) {
                if (num(q, "CptID") == num(node, "ID")) {
                    count++;
                }
            }
            out.put("TestNum", count);
        } else {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> child : childs) {
                list.add(chapterNode(child));
            }
            out.put("Childs", list);
        }
        return out;
    }

    private Object chapterMenu(Request r) {
        Map<String, Object> app = store.appByEName(r.get("appEName"));
        if (app == null) {
            return Api.refuse("科目不存在");
        }
        List<Object> childs = new ArrayList<>();
        for (Map<String, Object> node : tree(num(app, "appID"))) {
            childs.add(chapterNode(node));
        }
        Map<String, Object> menu = Json.obj("State", 1, "AppEName", str(app, "appEName"), "Childs", childs);
        return Api.ok(Json.obj("ChapterMenuJson", Json.write(menu)));
    }

    /** The user's last answer on each question answered (copies), for the study report (Reports). */
    synchronized List<Map<String, Object>> answersOf(String guid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : answers.getOrDefault(guid, Map.of()).values()) {
            list.add(new LinkedHashMap<>(a));
        }
        return list;
    }

    /** Every user's last answer on each question answered (copies), for the rankings (Rankings). */
    synchronized List<Map<String, Object>> allAnswers() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String guid : answers.keySet()) {
            list.addAll(answersOf(guid));
        }
        return list;
    }

    /** Every user's collected questions ("allTestID_childTableID", once per user), for the rankings (Rankings). */
    synchronized List<String> allFavourites() {
        List<String> list = new ArrayList<>();
        for (Map<String, String> mine : favourites.values()) {
            list.addAll(mine.keySet());
        }
        return list;
    }

    /** These questions in the mistakes list's form (paper, the user's records, count), for Rankings. */
    synchronized Object listOf(String guid, List<Map<String, Object>> qs, int count) {
        return Api.ok(Json.obj("test", paper(qs), "testInfo", new ArrayList<>(), "examHistoryID", 0,
                "info", info(guid, qs), "count", count));
    }

    /** Per leaf chapter: questions answered, answered right, wrong now, collected, with notes. */
    private synchronized Object statistics(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        Map<Integer, Map<String, Object>> byChapter = new LinkedHashMap<>();
        for (Map<String, Object> a : answers.getOrDefault(guid, Map.of()).values()) {
            Map<String, Object> row = row(byChapter, num(a, "CptID"));
            row.put("testCount", num(row, "testCount") + 1);
            if (num(a, "IsRight") == 1) {
                row.put("RightCount", num(row, "RightCount") + 1);
            } else {
                row.put("TestErrorNum", num(row, "TestErrorNum") + 1);
            }
            row.put("LastReplyTime", a.get("LastReplyTime"));
        }
        for (String k : favourites.getOrDefault(guid, Map.of()).keySet()) {
            Map<String, Object> q = question(k);
            if (q != null) {
                Map<String, Object> row = row(byChapter, num(q, "CptID"));
                row.put("FavNum", num(row, "FavNum") + 1);
            }
        }
        for (String k : notes.getOrDefault(guid, Map.of()).keySet()) {
            Map<String, Object> q = question(k);
            if (q != null) {
                Map<String, Object> row = row(byChapter, num(q, "CptID"));
                row.put("NoteNum", num(row, "NoteNum") + 1);
            }
        }
        return Api.ok(new ArrayList<>(byChapter.values()));
    }

    private static Map<String, Object> row(Map<Integer, Map<String, Object>> rows, int cptID) {
        return rows.computeIfAbsent(cptID, id -> Json.obj("CptID", id, "testCount", 0, "RightCount", 0,
                "FavNum", 0, "NoteNum", 0, "TestErrorNum", 0, "SbjID", 0));
    }

    private Object preMenu(Request r) {
        return Api.ok(Json.obj("AppID", r.getInt(0, "appID"), "chapterType", 0, "TestJson", new LinkedHashMap<>()));
    }

    private synchronized Object lastPosition(Request r) {
        Map<String, Object> last = positions.get(r.get("guid") + "/" + r.getInt(0, "CptID"));
        return Api.ok(last);
    }

    private synchronized Object savePosition(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        int cptID = r.getInt(0, "CptID");
        positions.put(r.get("guid") + "/" + cptID, Json.obj("AppID", r.getInt(0, "appID"), "CptID", cptID,
                "AllTestID", r.getInt(0, "AllTestID"), "ChildTableID", r.getInt(-1, "ChildTableID"),
                "SiginName", r.getInt(0, "SiginName"), "LastTime", r.get("LastTime")));
        return Api.ok(null);
    }

    /** One question (allTestID) in the app's paper form, or null when there is no such question (TeacherReplies). */
    Map<String, Object> paperOf(int allTestID) {
        Map<String, Object> q = question(key(allTestID, -1));
        return q == null ? null : paper(List.of(q));
    }

    /** The questions in the app's paper form: grouped by kind, each kind with its questions. */
    private static Map<String, Object> paper(List<Map<String, Object>> qs) {
        Map<String, Map<String, Object>> styles = new LinkedHashMap<>();
        for (Map<String, Object> q : qs) {
            Map<String, Object> style = styles.computeIfAbsent(str(q, "Type") + "/" + str(q, "Style"),
                    k -> Json.obj("Type", str(q, "Type"), "Style", str(q, "Style"), "SubType", "",
                            "StyleID", q.get("StyleID"), "Score", q.get("Score"), "TestItems", new ArrayList<>()));
            Map<String, Object> item = new LinkedHashMap<>();
            for (String f : new String[]{"AllTestID", "CptID", "SourceName", "SubjectName", "ChapterName", "Title", "SelectedItems", "Answer", "Explain"}) {
                item.put(f, q.get(f));
            }
            item.put("SbjID", 0);
            item.put("SrcID", 0);
            ((List<Object>) style.get("TestItems")).add(item);
        }
        return Json.obj("StyleItems", new ArrayList<>(styles.values()));
    }

    /** The user's records on these questions: answers (with favourite and note), else favourite or note alone. */
    private List<Object> info(String guid, List<Map<String, Object>> qs) {
        return info(guid, qs, answers.getOrDefault(guid, Map.of()));
    }

    /** As above, with the answers given ("allTestID_childTableID" -> the answer, as the practice answers are kept). */
    private List<Object> info(String guid, List<Map<String, Object>> qs, Map<String, Map<String, Object>> answered) {
        List<Object> info = new ArrayList<>();
        for (Map<String, Object> q : qs) {
            String k = key(q.get("AllTestID"), -1);
            Map<String, Object> a = answered.get(k);
            String favTime = favourites.getOrDefault(guid, Map.of()).get(k);
            Map<String, Object> note = notes.getOrDefault(guid, Map.of()).get(k);
            if (a == null && favTime == null && note == null) {
                continue;
            }
            Map<String, Object> rec = Json.obj("AllTestID", q.get("AllTestID"), "ChildTableID", -1,
                    "CptID", q.get("CptID"), "StyleID", q.get("StyleID"),
                    "IsFav", favTime != null ? 1 : 0,
                    "UserNote", note != null ? note.get("content") : "",
                    "NoteTime", note != null ? note.get("time") : "");
            if (a != null) {
                rec.put("IsPy", 1);
                rec.put("UserAnswer", a.get("UserAnswer"));
                rec.put("IsRight", a.get("IsRight"));
                rec.put("LastReplyTime", a.get("LastReplyTime"));
            } else {
                // a record without an answer: the app reads it as saved but not answered
                rec.put("State", "uncommited");
                rec.put("UserAnswer", "");
                rec.put("IsRight", 0);
                rec.put("LastReplyTime", "");
            }
            info.add(rec);
        }
        return info;
    }

    private synchronized Object chapterTests(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        int cptID = r.getInt(0, "cptID");
        boolean assessment = r.getInt(0, "isEvaluation") == 1;
        List<Map<String, Object>> qs = new ArrayList<>();
        for (Map<String, Object> q : questions()) {
            if (num(q, "CptID") == cptID && (!assessment || qs.size() < r.getInt(20, "TestNum"))) {
                qs.add(q);
            }
        }
        // an assessment starts blank; practice shows the user's earlier answers
        return Api.ok(Json.obj("test", paper(qs), "testInfo", new ArrayList<>(), "examHistoryID", 0,
                "info", assessment ? new ArrayList<>() : info(guid, qs)));
    }

    /** The bank's questions that pass the filter, in the answer page's form with the user's records (the free test). */
    synchronized Map<String, Object> testsOf(String guid, Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> qs = new ArrayList<>();
        for (Map<String, Object> q : questions()) {
            if (which.test(q)) {
                qs.add(q);
            }
        }
        return Json.obj("test", paper(qs), "testInfo", new ArrayList<>(), "examHistoryID", 0, "info", info(guid, qs));
    }

    /** These questions in the answer page's form with the answers given (as info above) and the user's favourites and notes (the grab points). */
    synchronized Map<String, Object> testsWith(String guid, List<Map<String, Object>> qs, Map<String, Map<String, Object>> answered) {
        return Json.obj("test", paper(qs), "testInfo", new ArrayList<>(), "examHistoryID", 0, "info", info(guid, qs, answered));
    }

    /**
     * The answers a request sends: its replsysJson, else the one answer of its parameters, each as
     * {cptID, allTestID, childTableID, lastUserReply} (replsysJson's names may also start in capitals).
     */
    static List<Map<String, Object>> replies(Request r) {
        if (r.get("replsysJson") == null) {
            // one answer, sent as it is given
            return List.of(Json.obj("cptID", r.get("cptID"), "allTestID", r.get("allTestID"), "childTableID", r.get("childTableID"),
                    "lastUserReply", r.get("lastUserReply")));
        }
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Map<String, Object> reply : maps(Json.parse(r.get("replsysJson")))) {
            replies.add(Json.obj("cptID", either(reply, "cptID", "CptID"), "allTestID", either(reply, "allTestID", "AllTestID"),
                    "childTableID", either(reply, "childTableID", "ChildTableID"),
                    "lastUserReply", either(reply, "lastUserReply", "LastUserReply")));
        }
        return replies;
    }

    private static Object either(Map<String, Object> reply, String name, String capitalised) {
        return reply.containsKey(name) ? reply.get(name) : reply.get(capitalised);
    }

    /** The user's answer userAnswer to question q as it is kept, marked right or wrong against the question's answer. */
    static Map<String, Object> answer(Map<String, Object> q, String userAnswer) {
        return Json.obj("AllTestID", q.get("AllTestID"), "ChildTableID", -1, "CptID", q.get("CptID"),
                "UserAnswer", userAnswer, "IsRight", userAnswer.equals(str(q, "Answer")) ? 1 : 0, "LastReplyTime", now());
    }

    /**
     * replsysJson: [{cptID, allTestID, childTableID, lastUserReply}], or one answer as plain
     * parameters; each is marked right or wrong against the question's answer.
     */
    private synchronized Object saveReplies(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        int saved = 0;
        for (Map<String, Object> reply : replies(r)) {
            Object allTestID = reply.get("allTestID");
            Object child = reply.get("childTableID");
            String userAnswer = str(reply, "lastUserReply");
            if (allTestID == null || child == null) {
                continue;
            }
            String k = key(allTestID, child);
            Map<String, Object> q = question(k);
            if (q == null || userAnswer == null || userAnswer.isEmpty()) {
                continue;
            }
            answers.computeIfAbsent(guid, g -> new LinkedHashMap<>()).put(k, answer(q, userAnswer));
            saved++;
        }
        return Api.ok(saved);
    }

    private Object addFavourite(Request r) {
        return mark(r, favourites, true);
    }

    private Object deleteFavourite(Request r) {
        return mark(r, favourites, false);
    }

    private synchronized Object mark(Request r, Map<String, Map<String, String>> marks, boolean add) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        String k = key(r.getInt(0, "allTestID"), r.getInt(-1, "childTableID"));
        if (question(k) == null) {
            return Api.refuse("试题不存在");
        }
        if (add) {
            marks.computeIfAbsent(guid, g -> new LinkedHashMap<>()).put(k, now());
        } else {
            marks.getOrDefault(guid, new HashMap<>()).remove(k);
        }
        return Api.ok(null);
    }

    private synchronized Object addNote(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        String k = key(r.getInt(0, "allTestID"), r.getInt(-1, "childTableID"));
        String content = r.get("noteContent");
        if (question(k) == null) {
            return Api.refuse("试题不存在");
        }
        if (content == null || content.trim().isEmpty()) {
            notes.getOrDefault(guid, new HashMap<>()).remove(k);
        } else {
            notes.computeIfAbsent(guid, g -> new LinkedHashMap<>()).put(k, Json.obj("content", content, "time", now()));
        }
        return Api.ok(null);
    }

    private synchronized Object deleteNote(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        notes.getOrDefault(guid, new HashMap<>()).remove(key(r.getInt(0, "allTestID"), r.getInt(-1, "childTableID")));
        return Api.ok(null);
    }

    /**
     * The user's wrong, collected or noted questions of the subject (of one chapter when cptID is
     * given), a page of them (curPage from 0 or 1, eachPageNum), with the total as count.
     */
    private synchronized Object userList(Request r, String which) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        int cptID = r.getInt(0, "cptID", "CptID");
        Predicate<String> in;
        if ("mistakes".equals(which)) {
            Map<String, Map<String, Object>> mine = answers.getOrDefault(guid, Map.of());
            in = k -> mine.containsKey(k) && num(mine.get(k), "IsRight") == 0;
        } else if ("favourites".equals(which)) {
            in = favourites.getOrDefault(guid, Map.of())::containsKey;
        } else {
            in = notes.getOrDefault(guid, Map.of())::containsKey;
        }
        List<Map<String, Object>> qs = new ArrayList<>();
        for (Map<String, Object> q : questions()) {
            if (in.test(key(q.get("AllTestID"), -1)) && (cptID <= 0 || num(q, "CptID") == cptID)) {
                qs.add(q);
            }
        }
        int count = qs.size();
        int size = Math.max(1, r.getInt(count == 0 ? 1 : count, "eachPageNum"));
        int page = Math.max(0, r.getInt(0, "curPage") - (r.getInt(0, "curPage") > 0 ? 1 : 0));
        List<Map<String, Object>> pageQs = qs.subList(Math.min(count, page * size), Math.min(count, page * size + size));
        return Api.ok(Json.obj("test", paper(pageQs), "testInfo", new ArrayList<>(), "examHistoryID", 0,
                "info", info(guid, pageQs), "count", count));
    }

    /** Ten a page (curPage from 0) of the subject's questions whose stem, options or analysis hold keyWord. */
    private synchronized Object search(Request r) {
        String word = r.get("keyWord");
        if (word == null || word.trim().isEmpty()) {
            return Api.refuse("搜索内容不能为空");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> q : questions()) {
            StringBuilder text = new StringBuilder(str(q, "Title")).append(str(q, "Explain"));
            for (Map<String, Object> item : maps(q.get("SelectedItems"))) {
                text.append(str(item, "Content"));
            }
            if (text.toString().contains(word.trim())) {
                found.add(q);
            }
        }
        int from = Math.min(found.size(), Math.max(0, r.getInt(0, "curPage")) * 10);
        List<Map<String, Object>> page = found.subList(from, Math.min(found.size(), from + 10));
        return Api.ok(Json.obj("test", paper(page), "testInfo", new ArrayList<>(), "examHistoryID", 0,
                "info", info(r.get("guid"), page), "count", found.size(), "isAlter", 0));
    }

    /** The chapter assessments the user took (MeasurementBean), newest first. */
    private synchronized Object evaluations(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>(assessments.getOrDefault(guid + "/" + r.getInt(0, "cptID"), List.of()));
        java.util.Collections.reverse(list);
        return Api.ok(list);
    }

    private synchronized Object saveEvaluation(Request r) {
        String guid = r.get("guid");
        Map<String, Object> user = store.userByGuid(guid);
        if (user == null) {
            return Api.notLoggedIn();
        }
        int cptID = r.getInt(0, "cptID");
        assessments.computeIfAbsent(guid + "/" + cptID, k -> new ArrayList<>()).add(Json.obj(
                "cptID", cptID, "appID", r.getInt(0, "appID"), "userID", user.get("userID"), "type", r.getInt(1, "type"),
                "score", r.get("score"), "anwerCount", r.getInt(0, "anwerCount"),
                "rightReplyCount", r.getInt(0, "rightReplyCount"), "errorReplyCount", r.getInt(0, "errorReplyCount"),
                "duration", r.get("duration"), "createTime", now(), "updateTime", now()));
        return Api.ok(null);
    }

    private synchronized Object resetAll(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        answers.remove(guid);
        positions.keySet().removeIf(k -> k.startsWith(guid + "/"));
        return Api.ok(null);
    }

    /** 重做本章 (the answer card): forgets the user's answers to the chapter's questions. */
    private synchronized Object resetChapter(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        int cptID = r.getInt(-1, "cptID");
        Map<String, Map<String, Object>> mine = answers.get(guid);
        if (mine != null) {
            for (Map<String, Object> q : questions()) {
                if (num(q, "CptID") == cptID) {
                    mine.remove(key(q.get("AllTestID"), -1));
                }
            }
        }
        return Api.ok(null);
    }
}
