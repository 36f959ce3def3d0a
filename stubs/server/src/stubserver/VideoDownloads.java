// Part of the backend stand-in (stubs/server): the speak-point chapter menu's batch download and the
// download service's play authorization of one video. For the videos chosen (numbered through the
// course as in the catalogue) it answers what the app's downloader needs: the video's code, its
// chapter, and a play authorization, for the open ones only.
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
        routes.put("/api/cachevideo/singvideourl", this::single);
    }

    /**
     * VideoInfoBean: the play authorization and VideoMeta of the video whose code is videoId (a
     * video of any subject's course); 201 for an unknown code.
     */
    private Object single(Request r) {
        String code = r.get("videoId");
        for (Map<String, Object> app : Store.maps(store.root.get("apps"))) {
            for (Map<String, Object> course : Store.maps(app.get("courses"))) {
                for (Map<String, Object> chapter : Store.maps(course.get("chapters"))) {
                    for (Map<String, Object> v : Store.maps(chapter.get("videos"))) {
                        if (code != null && code.trim().equals(Store.str(v, "code"))) {
                            return Api.ok(authorized(code.trim(), v, r.get("guid")));
                        }
                    }
                }
            }
        }
        return Api.refuse("视频不存在");
    }

    private static Map<String, Object> authorized(String code, Map<String, Object> v, String guid) {
        return Json.obj(
                "RequestId", Store.md5(code + ":" + System.nanoTime()),
                "PlayAuth", Base64.getEncoder().encodeToString(
                        (code + ":" + guid).getBytes(StandardCharsets.UTF_8)),
                "VideoMeta", Json.obj(
                        "VideoId", code,
                        "Title", v.get("name"),
                        "CoverURL", "https://static.example/video/" + code + ".png",
                        "Duration", 0,
                        "Status", "Normal"));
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
                    Map<String, Object> row = authorized(code, v, r.get("guid"));
                    row.put("bookName", "");
                    row.put("ChapterMenu", chapter.get("name"));
                    row.put("videoCode", code);
                    row.put("videoName", v.get("name"));
                    row.put("size", 30 * 1024 * 1024);
                    list.add(row);
                }
            }
        }
        return list.isEmpty() ? Api.refuse("没有可以下载的视频") : Api.ok(list);
    }
}
