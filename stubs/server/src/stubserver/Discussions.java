// Part of the backend stand-in (stubs/server): the answer page's question discussion (comments,
// replies, likes, reports) and the error reports on a question with the teachers' replies.
// Kept in memory for the run, like the other run state.
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class Discussions {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;
    /** Comments of every question, in posting order. */
    private final List<Map<String, Object>> comments = new ArrayList<>();
    /** discussionID -> guids of the users who like it. */
    private final Map<Integer, Set<String>> likes = new LinkedHashMap<>();
    /** Error reports on questions, in reporting order. */
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private int nextId = 1;
    private int nextReportId = 1;

    Discussions(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/discussion/getdiscussion", this::list);
        routes.put("/api/discussion/adddiscussion", this::add);
        routes.put("/api/discussion/deletediscussion", this::delete);
        routes.put("/api/discussion/reportdiscussion", this::report);
        routes.put("/api/discussion/commenddiscussion", this::commend);
        routes.put("/api/errortestfeedback/addnews", this::addReport);
        routes.put("/api/errortestfeedback/getnew", this::reports);
        routes.put("/api/errortestfeedback/teacherfeedbacklist", this::reportList);
        routes.put("/api/errortestfeedback/adoptreply", this::adopt);
    }

    private static boolean sameQuestion(Map<String, Object> c, Request r) {
        return String.valueOf(c.get("allTestID")).equals(String.valueOf(r.getInt(-1, "allTestID")))
                && String.valueOf(c.get("childTableID")).equals(String.valueOf(r.getInt(-1, "childTableID")));
    }

    /**
     * One page (curPage from 0, eachPageNum) of the question's comments, newest first, with the
     * asking user's like state.
     */
    private synchronized Object list(Request r) {
        String guid = r.get("guid");
        int size = Math.max(1, r.getInt(20, "eachPageNum"));
        int from = Math.max(0, r.getInt(0, "curPage")) * size;
        int index = 0;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Map<String, Object> c = comments.get(i);
            if (!sameQuestion(c, r)) {
                continue;
            }
            if (index++ < from || rows.size() >= size) {
                continue;
            }
            int id = (Integer) c.get("discussionID");
            Set<String> liked = likes.getOrDefault(id, new HashSet<>());
            Map<String, Object> row = new LinkedHashMap<>(c);
            row.put("commendCount", liked.size());
            row.put("isCommended", guid != null && liked.contains(guid) ? 1 : 0);
            rows.add(row);
        }
        return Api.ok(rows);
    }

    private synchronized Object add(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        String content = r.get("content");
        if (content == null || content.trim().isEmpty()) {
            return Api.refuse("评论内容不能为空");
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("discussionID", nextId++);
        c.put("allTestID", r.getInt(-1, "allTestID"));
        c.put("childTableID", r.getInt(-1, "childTableID"));
        c.put("userID", user.get("userID"));
        c.put("nickName", user.get("nickName"));
        c.put("userHeadID", user.get("headID"));
        c.put("content", content);
        c.put("createTime", LocalDateTime.now().format(TIME));
        int replyToID = r.getInt(-1, "replyToID");
        c.put("replyToID", replyToID);
        for (Map<String, Object> target : comments) {
            if (target.get("discussionID").equals(replyToID)) {
                c.put("replyUserID", target.get("userID"));
                c.put("replyNickName", target.get("nickName"));
                c.put("replyContent", target.get("content"));
            }
        }
        comments.add(c);
        return Api.ok(c);
    }

    /** Only the author may delete a comment. */
    private synchronized Object delete(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        int id = r.getInt(-1, "discussionID");
        for (int i = 0; i < comments.size(); i++) {
            Map<String, Object> c = comments.get(i);
            if (c.get("discussionID").equals(id)) {
                if (!String.valueOf(c.get("userID")).equals(String.valueOf(user.get("userID")))) {
                    return Api.refuse("只能删除自己的评论");
                }
                comments.remove(i);
                likes.remove(id);
                return Api.ok(null);
            }
        }
        return Api.refuse("评论不存在");
    }

    private synchronized Object report(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        return Json.obj("status", 200, "msg", "举报成功");
    }

    /** isCommended 1 likes, 0 takes the like back. */
    private synchronized Object commend(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        int id = r.getInt(-1, "discussionID");
        Set<String> liked = likes.computeIfAbsent(id, k -> new HashSet<>());
        if (r.getInt(0, "isCommended") == 1) {
            liked.add(guid);
        } else {
            liked.remove(guid);
        }
        return Json.obj("status", 200, "msg", "success", "data", liked.size());
    }

    /** Records an error report on a question; no teacher answers in the stand-in. */
    private synchronized Object addReport(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("ErrorTestFeedbackID", nextReportId++);
        report.put("AppID", r.getInt(-1, "appID"));
        report.put("UserID", user.get("userID"));
        report.put("CptID", r.getInt(-1, "cptID"));
        report.put("AllTestID", r.getInt(-1, "allTestID"));
        report.put("ChildTableID", r.getInt(-1, "childTableID"));
        report.put("ChildTableName", r.get("childTableName"));
        report.put("SrcID", r.getInt(-1, "srcID"));
        report.put("SbjID", r.getInt(-1, "sbjID"));
        report.put("StyleID", r.getInt(-1, "styleID"));
        report.put("ErrorType", r.get("errorType"));
        report.put("Feedbacks", r.get("feedbacks"));
        report.put("FeedbackContent", r.get("feedbackContent"));
        report.put("errorContent", r.get("errorContent"));
        report.put("FeedbackTime", Store.ISO.format(java.time.Instant.now()));
        report.put("IsDone", 0);
        reports.add(report);
        return Json.obj("status", 200, "msg", "反馈成功");
    }

    private boolean mine(Map<String, Object> report, Map<String, Object> user) {
        return String.valueOf(report.get("UserID")).equals(String.valueOf(user.get("userID")));
    }

    /** The user's error reports on one question (allTestID, childTableID), newest first. */
    private synchronized Object reports(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = reports.size() - 1; i >= 0; i--) {
            Map<String, Object> report = reports.get(i);
            if (mine(report, user)
                    && String.valueOf(report.get("AllTestID")).equals(String.valueOf(r.getInt(-1, "allTestID")))
                    && String.valueOf(report.get("ChildTableID")).equals(String.valueOf(r.getInt(-1, "childTableID")))) {
                rows.add(report);
            }
        }
        return Api.ok(rows);
    }

    /**
     * The user's error reports with their conversations (one page: curPage from 0, eachPageNum):
     * the report itself is the first message; the stand-in has no teacher replies.
     */
    private synchronized Object reportList(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = reports.size() - 1; i >= 0; i--) {
            if (mine(reports.get(i), user)) {
                all.add(reports.get(i));
            }
        }
        int size = Math.max(1, r.getInt(50, "eachPageNum"));
        int from = Math.max(0, r.getInt(0, "curPage")) * size;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + size; i++) {
            Map<String, Object> row = new LinkedHashMap<>(all.get(i));
            Map<String, Object> first = new LinkedHashMap<>();
            first.put("ReplyID", 0);
            first.put("ErrorTestFeedbackID", row.get("ErrorTestFeedbackID"));
            first.put("AppID", row.get("AppID"));
            first.put("UserID", row.get("UserID"));
            first.put("FeedbackTime", row.get("FeedbackTime"));
            first.put("FeedbackContent", row.get("FeedbackContent"));
            first.put("Feedbacks", row.get("Feedbacks"));
            first.put("errorContent", row.get("errorContent"));
            first.put("IsAccept", -1);
            first.put("last", true);
            List<Map<String, Object>> replies = new ArrayList<>();
            replies.add(first);
            row.put("replyList", replies);
            rows.add(row);
        }
        List<Integer> count = new ArrayList<>();
        count.add(all.size());
        return Api.ok(Json.obj("rows", rows, "count", count));
    }

    private Object adopt(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        return Json.obj("status", 200, "msg", r.getInt(0, "isAccept") == 1 ? "已采纳" : "已提交");
    }
}
