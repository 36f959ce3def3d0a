// Part of the backend stand-in (stubs/server): the last watched video of a course
// (/api/record_previous_video/get) the video menus read: the one the player last recorded
// (/api/record_previous_video/add), else the one whose watching progress it saved last (Videos).
package stubserver;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

final class VideoRecords {

    private final Store store;
    private final Videos videos;
    /** guid|appID|type -> the video recorded last. */
    private final Map<String, Integer> recorded = new HashMap<>();

    VideoRecords(Store store, Videos videos) {
        this.store = store;
        this.videos = videos;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/record_previous_video/get", this::previous);
        routes.put("/api/record_previous_video/add", this::record);
    }

    /** Records the video (videoID) the user plays in a course type. */
    private synchronized Object record(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        int videoID = r.getInt(-1, "videoID");
        if (videoID < 0) {
            return Api.refuse("缺少视频");
        }
        recorded.put(r.get("guid") + "|" + r.getInt(-1, "appID") + "|" + r.getInt(1, "type"), videoID);
        return Api.ok(null);
    }

    /**
     * Record_ViodeoBean: the video (videoID numbered through the course of that type, as in the
     * catalogue) recorded last, else the one whose progress the user saved last, with its chapter (chapterID numbered from 1,
     * chapterMenu) and its book (the course as its one book: bookID = the type, as the book menu lists it); 201 when the
     * user watched none of that course.
     */
    private synchronized Object previous(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        int appID = r.getInt(-1, "appID");
        int type = r.getInt(1, "type");
        Integer last = recorded.get(r.get("guid") + "|" + appID + "|" + type);
        int videoID = last != null ? last : videos.lastWatched(r.get("guid"), appID, type);
        Map<String, Object> app = store.app(appID);
        int id = 1;
        int chapterID = 1;
        for (Map<String, Object> course : app == null ? java.util.List.<Map<String, Object>>of() : Store.maps(app.get("courses"))) {
            if (Store.num(course, "type") != type) {
                continue;
            }
            for (Map<String, Object> chapter : Store.maps(course.get("chapters"))) {
                for (Map<String, Object> v : Store.maps(chapter.get("videos"))) {
                    if (id++ == videoID) {
                        return Api.ok(Json.obj(
                                "videoID", videoID,
                                "knowledgeID", videoID,
                                "chapterID", chapterID,
                                "chapterMenu", chapter.get("name"),
                                "bookID", type));
                    }
                }
                chapterID++;
            }
        }
        return Api.refuse("没有观看记录");
    }
}
