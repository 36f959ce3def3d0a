// Part of the backend stand-in (stubs/server): the speak-point chapter menu's batch download. For the
// videos chosen (numbered through the course as in the catalogue) it answers what the app's
// downloader needs: the video's code, its chapter, and a play authorization, for the open ones only.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class VideoDownloads {

    private final Store store;

    VideoDownloads(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/video/batch/download", this::batch);
    }

    /**
     * VideoLevelBean: per chosen video (videoID "1, 2") of the course of that type its bookName
     * (empty), ChapterMenu, videoCode, videoName, size, PlayAuth and VideoMeta; videos of a chapter
     * that is neither free nor within the user's purchases are left out; 201 when none is left.
     */
    private Object batch(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.app(r.getInt(-1, "appID"));
        Set<Integer> wanted = new HashSet<>();
        for (String id : String.valueOf(r.get("videoID")).split(",")) {
            try {
                wanted.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                // not a video id: skipped
            }
        }
        List<Object> list = new ArrayList<>();
        int videoID = 1;
        for (Map<String, Object> course : app == null ? new ArrayList<Map<String, Object>>() : Store.maps(app.get("courses"))) {
            if (Store.num(course, "type") != r.getInt(1, "type")) {
                continue;
            }
            boolean allowed = Store.rights(user, app).contains(Store.str(course, "module"));
            for (Map<String, Object> chapter : Store.maps(course.get("chapters"))) {
                boolean open = allowed || Boolean.TRUE.equals(chapter.get("free"));
                for (Map<String, Object> v : Store.maps(chapter.get("videos"))) {
                    if (!wanted.contains(videoID++) || !open) {
                        continue;
                    }
                    String code = Store.str(v, "code");
                    list.add(Json.obj(
                            "bookName", "",
                            "ChapterMenu", chapter.get("name"),
                            "videoCode", code,
                            "videoName", v.get("name"),
                            "size", 1024,
                            "RequestId", Store.md5(code + ":" + System.nanoTime()),
                            "PlayAuth", Base64.getEncoder().encodeToString(
                                    (code + ":" + r.get("guid")).getBytes(StandardCharsets.UTF_8)),
                            "VideoMeta", Json.obj(
                                    "VideoId", code,
                                    "Title", v.get("name"),
                                    "CoverURL", "https://static.example/video/" + code + ".png",
                                    "Duration", 0,
                                    "Status", "Normal")));
                }
            }
        }
        return list.isEmpty() ? Api.refuse("没有可以下载的视频") : Api.ok(list);
    }
}
