// Part of the backend stand-in (stubs/server): the settings screens' calls. Account and security
// (whether the account has a phone of its own, changing the password) and the update log (the
// course-video updates of a subject, from the data set's "videoUpdates", with which of them the
// user has read, and the red-dot badge that counts the unread ones). Read marks are kept in memory
// for the run, like the other run state.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class AccountSettings {

    private final Store store;
    /** userID|appID -> the update dates the user has opened. */
    private final Map<String, Set<String>> read = new HashMap<>();

    AccountSettings(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/user/checkistourist", this::checkIsTourist);
        routes.put("/api/user/changepwd", this::changePassword);
        routes.put("/api/video/getvideologlist", this::updateList);
        routes.put("/api/video/getvideologname", this::updateVideos);
        routes.put("/api/video/updatevideoreddot", this::markRead);
        routes.put("/api/reddot/getreddog", this::redDots);
    }

    /** IsBindPhone: userType 1 for an account with a phone of its own, 0 for a free-trial user. */
    private Object checkIsTourist(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        boolean tourist = Boolean.TRUE.equals(user.get("tourist"));
        return Api.ok(Json.obj("userType", tourist ? 0 : 1));
    }

    /**
     * Changes the password of the guid's account: oldPassword must match (the app sends the MD5 of
     * both), newPassword is then stored as sent; 201 when the old one is wrong.
     */
    private Object changePassword(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        String oldPassword = r.get("oldPassword", "oldPwd");
        String newPassword = r.get("newPassword", "newPwd");
        if (oldPassword == null || !Store.passwordMatches(user, oldPassword.trim())) {
            return Api.refuse("原密码错误");
        }
        if (newPassword == null || newPassword.trim().isEmpty()) {
            return Api.refuse("请输入新密码");
        }
        store.setPassword(user, newPassword.trim());
        return Json.obj("status", 200, "msg", "密码修改成功");
    }

    private static List<Map<String, Object>> updatesOf(Store store, int appID) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> update : maps(store.root.get("videoUpdates"))) {
            if (num(update, "appID") == appID) {
                rows.add(update);
            }
        }
        // newest first
        rows.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        return rows;
    }

    private synchronized Set<String> readDates(Map<String, Object> user, int appID) {
        return read.computeIfAbsent(num(user, "userID") + "|" + appID, k -> new HashSet<>());
    }

    /** UpdateVideoBean: the subject's updates (newest first), hitCount 1 while the user has not opened it. */
    private Object updateList(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        int appID = r.getInt(-1, "appID");
        Set<String> seen = readDates(user, appID);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> update : updatesOf(store, appID)) {
            String date = str(update, "date");
            rows.add(Json.obj(
                    "updateDate", date,
                    "videoCout", ((List<?>) update.get("videos")).size(),
                    "hitCount", seen.contains(date) ? 0 : 1));
        }
        return Api.ok(rows);
    }

    /**
     * UpdateVideoSeckendBean: the videos of the update of UpdateDate, as the course catalogue has
     * them (knowledgeID numbered through the course like the catalogue, VideoType the course type,
     * KnowledgeText the chapter); 201 when there is no such update.
     */
    private Object updateVideos(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        int appID = r.getInt(-1, "appID");
        String date = r.get("UpdateDate", "updateDate");
        Map<String, Object> app = store.app(appID);
        for (Map<String, Object> update : updatesOf(store, appID)) {
            if (!str(update, "date").equals(date)) {
                continue;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object code : (List<?>) update.get("videos")) {
                Map<String, Object> row = videoRow(app, String.valueOf(code));
                if (row != null) {
                    rows.add(row);
                }
            }
            return Api.ok(rows);
        }
        return Api.refuse("该日期没有更新的视频");
    }

    private static Map<String, Object> videoRow(Map<String, Object> app, String code) {
        if (app == null) {
            return null;
        }
        for (Map<String, Object> course : maps(app.get("courses"))) {
            int videoID = 1;
            for (Map<String, Object> chapter : maps(course.get("chapters"))) {
                for (Map<String, Object> video : maps(chapter.get("videos"))) {
                    if (code.equals(str(video, "code"))) {
                        return Json.obj(
                                "knowledgeID", videoID,
                                "BookID", num(course, "type"),
                                "MaterialCptID", 0,
                                "videoCode", code,
                                "CCID", code,
                                "VideoType", num(course, "type"),
                                "Summary", str(video, "name"),
                                "KnowledgeText", str(chapter, "name"),
                                "PermissionID", 0);
                    }
                    videoID++;
                }
            }
        }
        return null;
    }

    /** Marks the update of UpdateDate as opened by the user (its red dot goes). */
    private Object markRead(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        String date = r.get("UpdateDate", "updateDate");
        if (date == null) {
            return Api.refuse("缺少更新日期");
        }
        synchronized (this) {
            readDates(user, r.getInt(-1, "appID")).add(date);
        }
        return Json.obj("status", 200, "msg", "success");
    }

    /**
     * MyTalkBean: one row of badge counts for the user and subject; KnowledgeVideoHit is the number
     * of course-video updates not opened yet (the stand-in keeps no other unread counts).
     */
    private Object redDots(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        int appID = r.getInt(-1, "appID");
        Set<String> seen = readDates(user, appID);
        int unread = 0;
        for (Map<String, Object> update : updatesOf(store, appID)) {
            if (!seen.contains(str(update, "date"))) {
                unread++;
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(Json.obj(
                "UserID", num(user, "userID"),
                "AppID", appID,
                "TestFeedBackHit", 0,
                "VideoFeedBackHit", 0,
                "TestLogHit", 0,
                "DiscussionHit", 0,
                "DeliverHit", 0,
                "KnowledgeVideoHit", unread,
                "ExamGuide", 0,
                "MemberlevelHit", 0,
                "KnowFeedBackHit", 0,
                "SysMessageHit", 0));
        return Api.ok(rows);
    }
}
