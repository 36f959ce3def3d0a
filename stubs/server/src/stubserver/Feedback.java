// Part of the backend stand-in (stubs/server): the 意见反馈 (opinion feedback) a user sends from
// the service centre and lists under 我的消息 -> 意见反馈, the "was this answer helpful" votes on the
// service centre's questions, the user's video error reports with follow-ups, and the replies to
// the user's discussion posts. Everything is kept in memory for the run.
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Feedback {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final Store store;
    private final Videos videos;
    /** Opinion feedback, in sending order: {guid, AppEName, content, contentTime, reply, replyTime}. */
    private final List<Map<String, Object>> opinions = new ArrayList<>();
    /** Service centre question ID -> {helpful, not helpful} votes. */
    private final Map<String, int[]> votes = new LinkedHashMap<>();
    /** Follow-ups on video error reports: {guid, ErrorTestFeedbackID, FeedbackContent, time}. */
    private final List<Map<String, Object>> followUps = new ArrayList<>();

    Feedback(Store store, Videos videos) {
        this.store = store;
        this.videos = videos;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/userfeedback/add", this::addOpinion);
        routes.put("/api/userfeedback/list", this::opinions);
        routes.put("/api/hotspotissue/isful", this::vote);
        routes.put("/api/errortestfeedback/videoreply", this::followUp);
        routes.put("/api/errortestfeedback/videofeedbacklist", this::videoReports);
        routes.put("/api/community/message/list", this::discussionReplies);
        routes.put("/api/community/message/read", this::markRead);
    }

    private boolean loggedIn(Request r) {
        return store.userByGuid(r.get("guid")) != null;
    }

    /** Stores one opinion (content, or feedbackContent) of the user; 201 when it is empty. */
    private synchronized Object addOpinion(Request r) {
        if (!loggedIn(r)) {
            return Api.notLoggedIn();
        }
        String content = r.get("content", "feedbackContent", "FeedbackContent");
        if (content == null || content.trim().isEmpty()) {
            return Api.refuse("请输入反馈内容");
        }
        Map<String, Object> opinion = new LinkedHashMap<>();
        opinion.put("guid", r.get("guid"));
        opinion.put("AppEName", r.get("AppEName", "appEName"));
        opinion.put("content", content.trim());
        opinion.put("contentTime", LocalDateTime.now().format(TIME));
        opinion.put("reply", null);
        opinion.put("replyTime", null);
        opinions.add(opinion);
        return Api.ok(null);
    }

    /** YiJianBean: the user's opinions (all subjects), newest first; no reply until one is written. */
    private synchronized Object opinions(Request r) {
        if (!loggedIn(r)) {
            return Api.notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> opinion : opinions) {
            if (r.get("guid").equals(opinion.get("guid"))) {
                Map<String, Object> row = new LinkedHashMap<>(opinion);
                row.remove("guid");
                list.add(0, row);
            }
        }
        return Api.ok(list);
    }

    /** Counts one vote (isful 1 helpful, else not) on a service centre question (ID). */
    private synchronized Object vote(Request r) {
        String id = r.get("ID", "id", "hotspotIssueID");
        if (id == null) {
            return Api.refuse("参数错误");
        }
        int[] count = votes.computeIfAbsent(id, k -> new int[2]);
        count[r.getInt(1, "isful", "isFul") == 1 ? 0 : 1]++;
        return Api.ok(Json.obj("ID", id, "useful", count[0], "useless", count[1]));
    }

    /** Stores a follow-up (FeedbackContent) on one of the user's video error reports. */
    private synchronized Object followUp(Request r) {
        if (!loggedIn(r)) {
            return Api.notLoggedIn();
        }
        String content = r.get("FeedbackContent", "feedbackContent");
        if (content == null || content.trim().isEmpty()) {
            return Api.refuse("请输入追问内容");
        }
        followUps.add(Json.obj("guid", r.get("guid"), "ErrorTestFeedbackID", r.getInt(0, "ErrorTestFeedbackID"),
                "FeedbackContent", content.trim(), "time", LocalDateTime.now().format(TIME)));
        return Api.ok(null);
    }

    /**
     * VideoMessageBean: the user's error reports on the subject's (appID) videos, sent from the
     * player (Videos keeps them), newest first, one page (curPage from 0, eachPageNum).
     */
    private Object videoReports(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        List<Map<String, Object>> mine = videos.reportsOf(user.get("userID"), r.getInt(-1, "appID"));
        int each = Math.max(1, r.getInt(50, "eachPageNum"));
        int from = Math.min(mine.size(), Math.max(0, r.getInt(0, "curPage")) * each);
        return Api.ok(Json.obj("rows", new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + each)))));
    }

    /**
     * TaoLunBean: replies by other users to the user's discussion posts. Only the user posts in this
     * stand-in, so there are none: an empty page (the app then shows its "last page" state).
     */
    private Object discussionReplies(Request r) {
        if (!loggedIn(r)) {
            return Api.notLoggedIn();
        }
        return Api.ok(Json.obj("total", 0, "list", new ArrayList<>()));
    }

    /** Marks replies (messageID) read; with none stored, there is nothing to change. */
    private Object markRead(Request r) {
        if (!loggedIn(r)) {
            return Api.notLoggedIn();
        }
        return Api.ok(null);
    }
}
