/*
 * Process-wide tracker that times media and slide loads and forwards the results to whichever
 * MediaStats session is set. Slide loads are timed per URL in loadStartTimes; audio and video each
 * keep a start time, a running index, a url-to-function-type map and a reported flag. recordStart
 * arms a timer, and checkResourceLoaded reports it at most once per start; with no session set,
 * nothing is sent.
 */
package app.analysis;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackTracker {
    public static final int RESOURCE_AUDIO = 0;
    public static final int RESOURCE_VIDEO = 1;
    public Map<String, Long> loadStartTimes = new ConcurrentHashMap<>();
    public long audioStartTime = 0L;

    public int audioIndex = -1;

    public long videoStartTime = 0L;

    public int videoIndex = -1;

    public MediaStats session;

    public Map<String, Integer> audioIds = new ConcurrentHashMap<>();

    public Map<String, Integer> videoIds = new ConcurrentHashMap<>();

    public boolean audioReported = false;

    public boolean videoReported = false;


    private static class SingletonHolder {
        public static PlaybackTracker INSTANCE = new PlaybackTracker();

        public static PlaybackTracker getInstance() {
            return INSTANCE;
        }
    }


    public static PlaybackTracker getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Start times, indexes and reported flags are kept, so the indexes keep counting across clear
     * calls.
     */
    public void clear() {
        if (loadStartTimes != null) {
            loadStartTimes.clear();
        }
        if (audioIds != null) {
            audioIds.clear();
        }
        if (videoIds != null) {
            videoIds.clear();
        }
        if (session != null) {
            session = null;
        }
    }

    public void setSession(MediaStats mediaSession) {
        session = mediaSession;
    }


    public void reportPptLoadTime(String url, String urlId, double imgLoadRate) {
        if (urlId != null && !"".equals(urlId)) {
            JSONObject info = null;
            // Below 1.0 the load counts as started: the URL's start time is recorded and
            // reportStutter(0, 1, ...) queues a stutter event with value 1.
            if (imgLoadRate < 1.0f) {
                info = new JSONObject();
                loadStartTimes.put(url, System.currentTimeMillis());
                try {
                    info.put("currentTime", System.currentTimeMillis());
                    if (session != null) {
                        session.reportStutter(0, 1, info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // At 1.0 or more, only a URL with a recorded start is reported, as a stuttertime
                // event whose value is the elapsed milliseconds; a start at 1000 with now at 1450
                // gives 450.
                Long startTime = loadStartTimes.get(url);
                if (startTime == null) {
                    return;
                }
                int diff = (int) (System.currentTimeMillis() - startTime);
                try {
                    info = new JSONObject();
                    info.put("currentTime", System.currentTimeMillis());
                    if (session != null) {
                        session.reportStutter(1, diff, info);
                        // The start time is removed only when a session exists, so without one a
                        // later call still measures from the first start.
                        loadStartTimes.remove(url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Re-arms the one-shot report; the index starts at -1, so the first start gives index 0.
     */
    public void recordStart(boolean isAudio, String url, int functionType) {
        if (isAudio) {
            audioStartTime = System.currentTimeMillis();
            audioIds.put(url, functionType);
            audioIndex++;
            audioReported = false;
        } else {
            videoStartTime = System.currentTimeMillis();
            videoIds.put(url, functionType);
            videoIndex++;
            videoReported = false;
        }
    }

    /**
     * reportMediaLoad(1, ...) selects the medialoadfailed event, with code as its value.
     */
    public void reportAudioFail(String server, int code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("server", server);
            jsonObject.put("resource", "no");
            jsonObject.put("mediatype", "audio");
            if (session != null) {
                session.reportMediaLoad(1, code, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void checkResourceLoaded(boolean isAudio, String resource, int loaded) {
        if (isAudio) {
            if (audioIds == null) {
                return;
            }
            // Reports only if some recorded function type equals loaded; the resource argument is
            // sent as the server field.
            if (!audioIds.containsValue(loaded)) {
                return;
            }
            if (!audioReported) {
                // The code passed on is the time elapsed since the matching recordStart, cast to
                // int.
                reportResourceFailed(resource, audioIndex, (int) (System.currentTimeMillis() - audioStartTime), "audio");
                audioReported = true;
            }
        } else {
            if (videoIds == null) {
                return;
            }
            if (!videoIds.containsValue(loaded)) {
                return;
            }
            if (!videoReported) {
                reportResourceFailed(resource, videoIndex, (int) (System.currentTimeMillis() - videoStartTime), "video");
                videoReported = true;
            }
        }
    }

    /**
     * reportMediaLoad(0, ...) selects the medialoadtime event, with code as its value.
     */
    public void reportResourceFailed(String server, int no, int code, String resourceType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("server", server);
            jsonObject.put("resource", "no");
            jsonObject.put("mediatype", resourceType);
            jsonObject.put("no", no);
            if (session != null) {
                session.reportMediaLoad(0, code, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
