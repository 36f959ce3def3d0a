// Part of the backend stand-in (stubs/server): the teachers' replies to users' error reports on
// questions (我的消息 -> 试题反馈 -> 已回复), from data/replies.json, with their read state and the
// user's acceptance kept for the run, and the reported question (getTests). It joins the handlers
// registered before it (Discussions' error reports, AccountSettings' badge counts): the user's own
// reports of the run come first, the replied conversations of the data file follow; opening a
// reply (upRedDog HitType 0) marks the user's replies read, which the badge counts then show.
package stubserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

@SuppressWarnings("unchecked")
final class TeacherReplies {

    /** HitType of upRedDog that stands for the error reports' replies (TestFeedBackHit's place). */
    private static final int TEST_FEEDBACK = 0;

    private final Store store;
    private final Practice practice;
    private final List<Map<String, Object>> conversations;
    /** userID -> ErrorTestFeedbackIDs whose replies the user has opened. */
    private final Map<Object, Set<Integer>> read = new LinkedHashMap<>();
    /** ReplyID -> {IsAccept, AdoptTime, AdoptContent} of the user's decision. */
    private final Map<Integer, Map<String, Object>> decisions = new LinkedHashMap<>();

    TeacherReplies(Store store, Practice practice) {
        this.store = store;
        this.practice = practice;
        Map<String, Object> data = store.dataFile("replies.json");
        conversations = maps(data.get("teacherReplies"));
    }

    void register(Map<String, Function<Request, Object>> routes) {
        Function<Request, Object> reports = routes.get("/api/errortestfeedback/teacherfeedbacklist");
        Function<Request, Object> badges = routes.get("/api/reddot/getreddog");
        Function<Request, Object> adopt = routes.get("/api/errortestfeedback/adoptreply");
        routes.put("/api/errortestfeedback/teacherfeedbacklist", r -> list(r, reports));
        routes.put("/api/reddot/getreddog", r -> badges(r, badges));
        routes.put("/api/errortestfeedback/adoptreply", r -> adopt(r, adopt));
        routes.put("/api/reddot/upreddog", this::markRead);
        routes.put("/api/errortestfeedback/gettests", this::question);
    }

    private List<Map<String, Object>> conversationsOf(Map<String, Object> user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> c : conversations) {
            if (String.valueOf(user.get("phone")).equals(str(c, "phone"))) {
                mine.add(c);
            }
        }
        return mine;
    }

    private synchronized boolean isRead(Map<String, Object> user, Map<String, Object> c) {
        return read.getOrDefault(user.get("userID"), Set.of()).contains(num(c, "ErrorTestFeedbackID"));
    }

    /** One replied conversation as FeedTalkListBean's row: the report first, then each reply to it. */
    private synchronized Map<String, Object> row(Map<String, Object> user, Map<String, Object> c) {
        Map<String, Object> row = new LinkedHashMap<>(c);
        row.remove("phone");
        row.remove("replies");
        row.put("UserID", user.get("userID"));
        row.put("IsDone", 1);
        int isRead = isRead(user, c) ? 1 : 0;
        row.put("IsRead", isRead);
        // the reported question as one kind of the paper, which the follow-up report form reads
        Map<String, Object> paper = practice.paperOf(num(c, "AllTestID"));
        row.put("testInfo", paper == null ? null : maps(paper.get("StyleItems")).get(0));
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("ReplyID", 0);
        report.put("ErrorTestFeedbackID", c.get("ErrorTestFeedbackID"));
        report.put("AppID", c.get("AppID"));
        report.put("UserID", user.get("userID"));
        report.put("FeedbackTime", c.get("FeedbackTime"));
        report.put("Feedbacks", c.get("Feedbacks"));
        report.put("FeedbackContent", c.get("FeedbackContent"));
        report.put("IsAccept", -1);
        list.add(report);
        for (Map<String, Object> reply : maps(c.get("replies"))) {
            Map<String, Object> answer = new LinkedHashMap<>(reply);
            // a reply answers the report: it carries the report's time, as the thread screen pairs them
            answer.put("ErrorTestFeedbackID", c.get("ErrorTestFeedbackID"));
            answer.put("AppID", c.get("AppID"));
            answer.put("UserID", user.get("userID"));
            answer.put("TeacherID", c.get("TeacherID"));
            answer.put("FeedbackTime", c.get("FeedbackTime"));
            answer.put("IsAccept", -1);
            answer.put("IsRead", isRead);
            answer.put("TeaIsRead", isRead);
            answer.putAll(decisions.getOrDefault(num(reply, "ReplyID"), Map.of()));
            list.add(answer);
        }
        row.put("replyList", list);
        return row;
    }

    /**
     * The user's reports of the run (no replies, IsDone 0) and the replied conversations, one page
     * (curPage from 0, eachPageNum); count = [replied, not replied] over all of them.
     */
    private Object list(Request r, Function<Request, Object> reports) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        String page = r.params.get("curPage");
        String size = r.params.get("eachPageNum");
        r.params.put("curPage", "0");
        r.params.put("eachPageNum", String.valueOf(Integer.MAX_VALUE));
        Map<String, Object> own = (Map<String, Object>) reports.apply(r);
        restore(r, "curPage", page);
        restore(r, "eachPageNum", size);
        if (num(own, "status") != 200) {
            return own;
        }
        List<Map<String, Object>> all = new ArrayList<>(maps(((Map<String, Object>) own.get("data")).get("rows")));
        for (Map<String, Object> c : conversationsOf(user)) {
            all.add(row(user, c));
        }
        int replied = 0;
        for (Map<String, Object> row : all) {
            if (num(row, "IsDone") == 1) {
                replied++;
            }
        }
        int each = Math.max(1, r.getInt(50, "eachPageNum"));
        int from = Math.max(0, r.getInt(0, "curPage")) * each;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + each; i++) {
            rows.add(all.get(i));
        }
        List<Integer> count = new ArrayList<>();
        count.add(replied);
        count.add(all.size() - replied);
        return Api.ok(Json.obj("rows", rows, "count", count));
    }

    /** The reported question (AllTestID) in the answer page's form ({test}); 201 for an unknown one. */
    private Object question(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> paper = practice.paperOf(r.getInt(-1, "AllTestID", "allTestID"));
        return paper == null ? Api.refuse("暂时没有试题数据") : Api.ok(Json.obj("test", paper));
    }

    private static void restore(Request r, String name, String value) {
        if (value == null) {
            r.params.remove(name);
        } else {
            r.params.put(name, value);
        }
    }

    /** Marks the user's replied reports read (HitType 0; the app names none); other kinds are accepted. */
    private Object markRead(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        if (r.getInt(-1, "HitType") == TEST_FEEDBACK) {
            synchronized (this) {
                Set<Integer> ids = read.computeIfAbsent(user.get("userID"), k -> new HashSet<>());
                for (Map<String, Object> c : conversationsOf(user)) {
                    ids.add(num(c, "ErrorTestFeedbackID"));
                }
            }
        }
        return Json.obj("status", 200, "msg", "success");
    }

    /** The badge counts of the handler before, with TestFeedBackHit/TestLogHit 1 while a reply is unread. */
    private Object badges(Request r, Function<Request, Object> badges) {
        Map<String, Object> answer = (Map<String, Object>) badges.apply(r);
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null || num(answer, "status") != 200) {
            return answer;
        }
        int unread = 0;
        for (Map<String, Object> c : conversationsOf(user)) {
            if (!isRead(user, c)) {
                unread = 1;
            }
        }
        for (Map<String, Object> row : maps(answer.get("data"))) {
            row.put("TestFeedBackHit", unread);
            row.put("TestLogHit", unread);
        }
        return answer;
    }

    /** Keeps the user's acceptance (isAccept 1) or rejection (0, adoptContent) of a reply (replyID). */
    private Object adopt(Request r, Function<Request, Object> adopt) {
        Object answer = adopt.apply(r);
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return answer;
        }
        int replyID = r.getInt(-1, "replyID");
        for (Map<String, Object> c : conversationsOf(user)) {
            for (Map<String, Object> reply : maps(c.get("replies"))) {
                if (num(reply, "ReplyID") == replyID) {
                    synchronized (this) {
                        decisions.put(replyID, Json.obj("IsAccept", r.getInt(1, "isAccept") == 1 ? 1 : 0,
                                "AdoptTime", Store.ISO.format(Instant.now()),
                                "AdoptContent", r.get("adoptContent") == null ? "" : r.get("adoptContent")));
                    }
                }
            }
        }
        return answer;
    }
}
