// Part of the backend stand-in (stubs/server): the video player's calls. The 一模练讲评 (YMLJPVideo)
// list of one paper, the play authorization of a course video, the user's watching progress and
// the error reports on a video. Progress and reports are kept in memory for the run, like the other
// run state.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Videos {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final Store store;
    /** guid|appID|type|videoID -> {progress, totalProgress} in seconds. */
    private final Map<String, int[]> progress = new LinkedHashMap<>();
    /** Error reports on videos, in reporting order. */
    private final List<Map<String, Object>> reports = new ArrayList<>();

    Videos(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/video/getymljpvideolist", this::ymljpList);
        routes.put("/api/video_play_url", this::playUrl);
        routes.put("/api/video/progress", this::saveProgress);
        routes.put("/api/errortestfeedback/videoadd", this::addReport);
        routes.put("/api/delete/user/video_progress", this::deleteProgress);
    }

    /** 清除视频播放记录 (settings): forgets how far the user (guid) watched every video of the subject (appID). */
    private Object deleteProgress(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        String prefix = r.get("guid") + "|" + r.getInt(-1, "appID") + "|";
        progress.keySet().removeIf(k -> k.startsWith(prefix));
        return Api.ok(null);
    }

    private Map<String, Object> app(Request r) {
        Map<String, Object> app = store.app(r.getInt(-1, "appID"));
        if (app == null && r.get("appEName") != null) {
            app = store.appByEName(r.get("appEName"));
        }
        return app;
    }

    /** The app's course of the given type (10 is the 一模练讲评 videos in the data set), or null. */
    private static Map<String, Object> course(Map<String, Object> app, int type) {
        if (app != null) {
            for (Map<String, Object> course : Store.maps(app.get("courses"))) {
                if (Store.num(course, "type") == type) {
                    return course;
                }
            }
        }
        return null;
    }

    /** The app's course of the given function point (its module), or null. */
    static Map<String, Object> courseOfModule(Map<String, Object> app, String module) {
        if (app != null) {
            for (Map<String, Object> course : Store.maps(app.get("courses"))) {
                if (module.equals(Store.str(course, "module"))) {
                    return course;
                }
            }
        }
        return null;
    }

    private static String key(Request r, int appID, int type, int videoID) {
        return r.get("guid") + "|" + appID + "|" + type + "|" + videoID;
    }

    private static int percent(int[] p) {
        return p == null || p[1] <= 0 ? 0 : Math.min(100, p[0] * 100 / p[1]);
    }

    /**
     * VideoMingShiListBean: the 一模练讲评 videos of the paper named bookName, numbered through the
     * course like the catalogue, with the user's progress; 201 when the paper has no videos.
     */
    private synchronized Object ymljpList(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = app(r);
        Map<String, Object> course = courseOfModule(app, "YMLJPVideo");
        String bookName = r.get("bookName");
        if (course == null || bookName == null) {
            return Api.refuse("暂无该试卷的讲评视频");
        }
        int type = Store.num(course, "type");
        int videoID = 1;
        for (Map<String, Object> chapter : Store.maps(course.get("chapters"))) {
            List<Map<String, Object>> videos = Store.maps(chapter.get("videos"));
            if (!bookName.equals(Store.str(chapter, "name"))) {
                videoID += videos.size();
                continue;
            }
            List<Object> list = new ArrayList<>();
            int sort = 1;
            for (Map<String, Object> v : videos) {
                int[] p = progress.get(key(r, Store.num(app, "appID"), type, videoID));
                list.add(Json.obj(
                        "id", videoID++,
                        "sortID", sort++,
                        "videoCode", v.get("code"),
                        "videoName", v.get("name"),
                        "videoType", type,
                        "state", 0,
                        "percent", percent(p),
                        "progress", p == null ? 0 : p[0],
                        "totalProgress", p == null ? 0 : p[1]));
            }
            return Api.ok(list);
        }
        return Api.refuse("暂无该试卷的讲评视频");
    }

    /**
     * VideoPlayerBean: the player's video id, cover and play authorization of video videoID of the
     * course of that type; 201 when there is no such video or its chapter is neither free nor
     * within the user's purchases.
     */
    private Object playUrl(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = app(r);
        Map<String, Object> course = course(app, r.getInt(1, "type"));
        int wanted = r.getInt(-1, "videoID");
        int videoID = 1;
        if (course != null) {
            for (Map<String, Object> chapter : Store.maps(course.get("chapters"))) {
                for (Map<String, Object> v : Store.maps(chapter.get("videos"))) {
                    if (videoID++ != wanted) {
                        continue;
                    }
                    boolean open = Boolean.TRUE.equals(chapter.get("free"))
                            || Store.rights(user, app).contains(Store.str(course, "module"));
                    if (!open) {
                        return Api.refuse("购买后才能观看该视频");
                    }
                    String code = Store.str(v, "code");
                    String auth = Base64.getEncoder().encodeToString(
                            (code + ":" + r.get("guid")).getBytes(StandardCharsets.UTF_8));
                    return Api.ok(Json.obj(
                            "RequestId", Store.md5(code + ":" + System.nanoTime()),
                            "PlayAuth", auth,
                            "VideoMeta", Json.obj(
                                    "VideoId", code,
                                    "Title", v.get("name"),
                                    "CoverURL", "https://static.example/video/" + code + ".png",
                                    "Duration", 0,
                                    "Status", "Normal")));
                }
            }
        }
        return Api.refuse("视频不存在");
    }

    /**
     * Saves how far the user watched (progress of totalProgress seconds) and answers
     * VideoProgressBean: the video id, the percent watched and the position reached.
     */
    private synchronized Object saveProgress(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        int appID = r.getInt(-1, "appID");
        int videoID = r.getInt(-1, "videoID");
        int type = r.getInt(1, "type");
        int[] p = {Math.max(0, r.getInt(0, "progress")), Math.max(0, r.getInt(0, "totalProgress"))};
        // removed first, so the map keeps the videos in the order they were last watched
        progress.remove(key(r, appID, type, videoID));
        progress.put(key(r, appID, type, videoID), p);
        return Api.ok(Json.obj("videoID", videoID, "percent", percent(p), "progress", String.valueOf(p[0])));
    }

    /** How far the user watched a video (numbered through the course): {progress, totalProgress, percent}, zeros when never. */
    synchronized int[] progressOf(String guid, int appID, int type, int videoID) {
        int[] p = progress.get(guid + "|" + appID + "|" + type + "|" + videoID);
        return p == null ? new int[]{0, 0, 0} : new int[]{p[0], p[1], percent(p)};
    }

    /** The video (numbered through the course) whose progress the user saved last in a course type, or -1. */
    synchronized int lastWatched(String guid, int appID, int type) {
        String prefix = guid + "|" + appID + "|" + type + "|";
        int last = -1;
        for (String k : progress.keySet()) {
            if (k.startsWith(prefix)) {
                last = Integer.parseInt(k.substring(prefix.length()));
            }
        }
        return last;
    }

    /**
     * Keeps an error report on video videoID of the course of type feedbackType (errorType,
     * feedbackContent) as a VideoMessageBean row: where the video is (its course as its own book, its
     * chapter, its name), not done, no replies.
     */
    private synchronized Object addReport(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        String errorType = r.get("errorType", "errortype");
        if (r.getInt(-1, "videoID") < 0 || errorType == null || errorType.isEmpty()) {
            return Api.refuse("请选择错误类型");
        }
        String content = r.get("feedbackContent", "fbcontent");
        int appID = r.getInt(-1, "appID");
        int type = r.getInt(0, "feedbackType");
        int wanted = r.getInt(-1, "videoID");
        Map<String, Object> report = Json.obj(
                "ErrorTestFeedbackID", reports.size() + 1,
                "UserID", user.get("userID"),
                "AppID", appID,
                "videoID", wanted,
                "FeedbackType", type,
                "ErrorType", errorType,
                "FeedbackContent", content == null ? "" : content,
                "FeedbackTime", LocalDateTime.now().format(TIME),
                "IsDone", 0,
                "IsRead", 0,
                "replyList", new ArrayList<>());
        Map<String, Object> course = course(store.app(appID), type);
        int videoID = 1;
        for (Map<String, Object> chapter : course == null ? new ArrayList<Map<String, Object>>() : Store.maps(course.get("chapters"))) {
            for (Map<String, Object> v : Store.maps(chapter.get("videos"))) {
                if (videoID++ == wanted) {
                    String name = Store.str(course, "name");
                    report.put("bookID", type);
                    report.put("bookName", name != null ? name : Store.str(course, "module"));
                    report.put("chapterName", chapter.get("name"));
                    report.put("VideoUrl", v.get("name"));
                }
            }
        }
        reports.add(report);
        return Api.ok(report);
    }

    /** The error reports of the user (userID) on the videos of a subject (appID), newest first. */
    synchronized List<Map<String, Object>> reportsOf(Object userID, int appID) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> report : reports) {
            if (userID.equals(report.get("UserID")) && Integer.valueOf(appID).equals(report.get("AppID"))) {
                mine.add(0, new LinkedHashMap<>(report));
            }
        }
        return mine;
    }
}
