/*
 * Finds where an offline playback package lives on external storage, checks whether its zip is on
 * the server, and reads its files into a PlayInfoBean. In loadPlayInfo, parseConfStringFile
 * decrypts playback_mb_1.json with the key and appends playback_mb_2.json unchanged. The joined
 * text is then parsed for the video name, the first audio name, the events and the slide state.
 * Start and end times come from config.json or from underscore-separated fields of a media file
 * name. Each per-room path is built from resolveDir plus stripVideoSuffix. The static fields
 * rootDir, zipRoot, playPaths and refreshCount are shared mutable state, and refreshZipRoot
 * rotates zipRoot among candidate bases.
 */
package app.util3;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import app.callback.BooleanCallback;
import app.callback.FileListCallback;
import app.config4.CdnNode;
import app.imageloader.log.Logger;

import com.lanberio.bean.PPTBean;
import com.lanberio.bean.PlayInfoBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackHelper {
    /**
     * A room id containing this suffix is treated as a video package: "123_v" resolves to the
     * folder rootDir/video/123.
     */
    public static final String videoSuffix = "_v";
    public static final String TAG = "p";
    /**
     * Evaluated once when the class loads; setRootDir replaces it for every later path call.
     */
    public static String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "vendor" + File.separator;
    /**
     * Starts as Constants.RESOURCE_URL and is reassigned by refreshZipRoot.
     */
    public static String zipRoot = Constants.RESOURCE_URL; //压缩包下载地址
    public static String normalType = "normal";
    public static String videoType = "video";
    public static List<String> playPaths; // 默认路径 备份路径
    /**
     * Counts refreshZipRoot calls and is passed to CommonUtils.pickBaseUrl to choose among
     * playPaths.
     */
    public static int refreshCount = 0;

    public static void setRootDir(String rootDir) {
        PlaybackHelper.rootDir = rootDir;
    }

    /**
     * Returns true unconditionally, so resolveDir takes its offline branch for every non-empty id.
     */
    public static boolean isOfflineEnabled() {
        return true;
    }

    /**
     * Nothing is inserted between the parts: zipRoot "R/" and id "123" give "R/123_v.zip", so
     * zipRoot must end with a slash.
     */
    public static String getVideoZipName(String testRoomId) {
        StringBuffer sb = new StringBuffer();
        sb.append(zipRoot).append(testRoomId).append(videoSuffix).append(".zip");
        return sb.toString();
    }

    /**
     * Performs a blocking network request, so it must run off the main thread, as ZipCheckTask and
     * ZipArrayCheckTask do.
     */
    public static boolean isZipAvailable(String testRoomId) {
        return checkZipUrl(testRoomId);
    }

    // 替换字符串中的videoSuffix
    public static String stripVideoSuffix(String str) {
        // Removes every occurrence, not only a trailing one: "my_video" becomes "myideo", and
        // "a_v_v" becomes "a".
        return str.contains(videoSuffix) ? str.replace(videoSuffix, "") : str;
    }

    // 文件是否正常
    public static boolean pathExists(String path) {
        File file = new File(path);
        return file.exists();
    }


    // 压缩包文件大小是否正常
    public static boolean isDirNonEmpty(String testRoomId) {
        // True only when the room folder exists and FileUtils3.getDirectorySize reports more than
        // zero.
        String dirPath = resolveDir(testRoomId);
        String baseName = stripVideoSuffix(testRoomId);
        File dir = new File(dirPath + baseName);
        return dir.exists() && FileUtils3.getDirectorySize(dir) > 0;
    }

    // 是否回放完整
    public static boolean hasOkMarker(String testRoomId) {
        String dirPath = resolveDir(testRoomId);
        String baseName = stripVideoSuffix(testRoomId);
        // ok.txt inside the room folder marks a complete package; createOkMarker writes it.
        File okFlag = new File(dirPath + baseName + File.separator + "ok.txt");
        return okFlag.exists();
    }

    // 完整版文件判断
    public static boolean createOkMarker(String testRoomId) {
        String dirPath = resolveDir(testRoomId);
        String baseName = stripVideoSuffix(testRoomId);
        File okFlag = new File(dirPath + baseName + File.separator + "ok.txt");
        // If something named ok.txt already exists as a directory, createNewFile returns false
        // without throwing, so the method still returns true. A missing room folder makes
        // createNewFile throw, which yields false.
        if (okFlag.exists() && !okFlag.isDirectory()) {
            return true;
        } else {
            try {
                okFlag.createNewFile();
                return true;
            } catch (IOException e) {
                Log.e(TAG, "创建ok.txt失败");
                e.printStackTrace();
            }
        }
        return false;
    }

    // 创建基础根路径
    public static String resolveDir(String testRoomId) {
        // A null or empty id resolves to rootDir itself.
        if (TextUtils.isEmpty(testRoomId)) {
            return rootDir;
        }

        if (isOfflineEnabled()) {
            String finalPath = "";
            String baseName = rootDir;
            // For audio ids, rootDir is used directly when rootDir/<id> exists, otherwise
            // rootDir/normal/. Video ids always use rootDir/video/. The check uses the raw id, so
            // "123_v" goes to video/ even though callers then append "123".
            if (!testRoomId.contains(videoSuffix)) {
                baseName += normalType + File.separator;
                String normalPath = rootDir + testRoomId;  // 音频回放文件路径
                if (fileExists(normalPath)) {
                    finalPath = rootDir;
                } else {
                    finalPath = baseName;
                }
            } else {
                finalPath = baseName + videoType + File.separator;
            }
            return finalPath;
        }
        return rootDir;
    }

    //获取压缩包下载地址
    public static String getZipName(String testRoomId) {
        StringBuffer sb = new StringBuffer();
        // The audio zip address: zipRoot "R/" and id "123" give "R/123.zip".
        sb.append(zipRoot).append(testRoomId).append(".zip");
        return sb.toString();
    }

    // 校验 检查回放是否可用
    public static boolean checkZipUrl(String roomId) {
        // Only the video variant (id + "_v.zip") is checked. The result is true only for a 2xx
        // response, and the response is closed in finally on every path to release the connection.
        String url = getVideoZipName(roomId);
        Response arrayOkHttp = HttpClient.getInstance().fetchSync(url);
        try {
            if (arrayOkHttp != null) {
                if (arrayOkHttp.isSuccessful()) {
                    return true;
                }
            }
        } finally {
            if (arrayOkHttp != null) {
                arrayOkHttp.close();
            }
        }

        return false;
    }

    // 读取完整版视频文件名
    public static String getOfflineVideo(JSONObject configJson) throws Exception {
        // A missing key yields an empty string, which sends loadPlayInfo down the audio branch.
        return configJson.optString("offlineVideo");
    }

    public static String getAudioFileName(JSONObject configJSONObject) throws Exception {
        String amr = "";
        try {
            // Only the first entry of "audios" is used.
            JSONArray jsonArray = configJSONObject.optJSONArray("audios");
            // optJSONArray returns null when "audios" is missing; the name then stays empty.
            if (jsonArray != null && jsonArray.length() > 0) {
                amr = jsonArray.getString(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new Exception("");
        }
        String ext = "amr";
        // Every "mp3" in the name becomes "amr", for example "a_b_1000_c_5000.mp3" becomes
        // "a_b_1000_c_5000.amr".
        return amr.replace("mp3", ext);
    }

    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    // 视频完整版时间
    public static long getVideoStartTime(String roomId, String videoName) throws Exception {

        // A non-zero playStartTime in config.json wins. Otherwise the result is the larger of
        // courseStartTime and field 2 of the video name. Example: "v_x_1000_y_5000.mp4" with
        // courseStartTime 1200 gives 1200. Only JSONException is rewrapped, so a malformed name
        // throws its own exception.
        String dirPath = resolveDir(roomId);
        String baseName = stripVideoSuffix(roomId);
        File configFile = new File(dirPath + baseName + File.separator + "config.json");

        try {
            String configTxt = FileUtils3.readFileText(configFile).toString();
            JSONObject jsonObject = new JSONObject(configTxt);
            if (jsonObject.optLong("playStartTime", 0) != 0) {
                return jsonObject.optLong("playStartTime", 0);
            }
            long courseStartTimestamp = jsonObject.optLong("courseStartTime", 0);
            long videoStartTimestamp = Long.parseLong(videoName.replace(".mp4", "").split("_")[2]);

            return Math.max(courseStartTimestamp, videoStartTimestamp);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            throw new Exception("获取课程时间出错");
        }
    }

    public static long getVideoEndTime(String roomId, String videoName) throws Exception {
        String dirPath = resolveDir(roomId);
        String baseName = stripVideoSuffix(roomId);
        File configFile = new File(dirPath + baseName + File.separator + "config.json");

        try {
            String configTxt = FileUtils3.readFileText(configFile).toString();
            JSONObject jsonObject = new JSONObject(configTxt);

            // When playStartTime is set, playEndTime is returned, or 0 if it is absent. Otherwise
            // field 4 of the name is used, so "v_x_1000_y_5000.mp4" gives 5000. Any exception
            // becomes the generic message.
            if (jsonObject.optLong("playStartTime", 0) != 0) {
                return jsonObject.optLong("playEndTime", 0);
            }
            return Long.parseLong(videoName.replace(".mp4", "").split("_")[4]);
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new Exception("获取课程时间出错");
        }

    }

    public static String getVideoPath(String roomId, JSONObject configJson) {
        String dirPath = resolveDir(roomId);
        String baseName = stripVideoSuffix(roomId);
        // The path is rebuilt from "offlineVideo" the same way joinPath builds other file paths.
        return dirPath + baseName + File.separator + configJson.optString("offlineVideo");

    }

    // 获取操作事件
    public static List<JSONObject> parseEvents(JSONObject jsonObject) throws Exception {
        List<JSONObject> eventArray = new ArrayList<>();
        try {
            // getJSONArray throws when "events" is missing, so such a config makes loadPlayInfo
            // fail.
            JSONArray jsonArray = jsonObject.getJSONArray("events");
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0, len = jsonArray.length(); i < len; i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    eventArray.add(object);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new Exception("获取事件列表失败");
        }
        return eventArray;
    }

    /**
     * Deletes only the unpacked room folder; removeLocalData also deletes the zip.
     */
    public static void clearCache(String testRoomId) {
        String dirPath = resolveDir(testRoomId);
        String baseName = stripVideoSuffix(testRoomId);
        File dir = new File(dirPath + baseName);
        if (dir.exists()) {
            FileUtils3.deleteRecursively(dirPath + baseName);
        }
    }

    /**
     * Clamps at zero: 5 minus 8 gives 0, and 8 minus 5 gives 3.
     */
    public static long diffNonNegative(long minuend, long subtrahend) {
        long diff = minuend - subtrahend;
        return diff <= 0 ? 0 : diff;
    }

    public static long getTimeDiff(long startTime, long endTime) {
        // Negative when endTime is before startTime.
        return endTime - startTime;
    }

    /**
     * Rebuilds the list on each call with Constants.RESOURCE_URL first, then each secondary node
     * url in order. pickBaseUrl uses the count before it is incremented. Nothing here is
     * synchronized, so concurrent calls share the same list and count.
     */
    public static void refreshZipRoot() {
        if (playPaths == null) {
            playPaths = new ArrayList<>();
        } else {
            playPaths.clear();
        }

        playPaths.add(Constants.RESOURCE_URL);
        if (Constants.config != null && Constants.config.nativeConfig != null && Constants.config.nativeConfig.secondaryItems != null) {
            for (CdnNode path : Constants.config.nativeConfig.secondaryItems) {
                playPaths.add(path.url);
            }
        }

        zipRoot = CommonUtils.pickBaseUrl(zipRoot, playPaths, refreshCount);
        refreshCount++;
    }

    public static long getAmrOffset(long lessonStartTimeMillis, String audioName) throws Exception {
        try {
            // Lesson start 1200 with "a_b_1000_c_5000.amr" gives 200; audio starting after the
            // lesson gives 0. A name with fewer than three fields throws an index exception that
            // is not rewrapped.
            String strAmrStartTime = audioName.replace(".amr", "");
            String[] strings = strAmrStartTime.split("_");

            String amrStartTime = strings[2];
            long amrStartTimeMillis = Long.parseLong(amrStartTime);

            return Math.max(lessonStartTimeMillis - amrStartTimeMillis, 0); // 音频开始时间与课程开始时间差
        } catch (NumberFormatException e) {
            e.printStackTrace();
            throw new Exception("获取音频开始时间错误");
        }

    }

    public static long getAudioOffset(long videoStartTimeMillis, String audioName) throws Exception {
        try {
            // Splits the full name without removing the extension. loadPlayInfo passes the video
            // name here, so "v_x_1000_y_5000.mp4" reads 1000.
            String amrStartTime = audioName.split("_")[2];
            long amrStartTimeMillis = Long.parseLong(amrStartTime);

            return Math.max(videoStartTimeMillis - amrStartTimeMillis, 0); // 音频开始时间与视频开始时间差
        } catch (NumberFormatException e) {
            e.printStackTrace();
            throw new Exception("获取音频开始时间错误");
        }

    }

    public static PlayInfoBean loadPlayInfo(String roomId, String key) throws Exception {
        // Both playback files must exist and decrypt with the key, or this throws before anything
        // else is read.
        String playbackText = parseConfStringFile(roomId, key); // 解析解密回放数据
        JSONObject configJson = new JSONObject(playbackText); // 解析转化JSON文件
        String offlineVideo = getOfflineVideo(configJson); // 完整版视频文件名
        String audioFile = getAudioFileName(configJson); // 音频文件
        String audioFilePath = joinPath(roomId, audioFile); // 音频文件路径
        String offlineVideoFile = getVideoPath(roomId, configJson); // 视频文件路径
        List<JSONObject> parseEvents = parseEvents(configJson); // 需要遍历事件的所有事件

        // Slide state is parsed before branching, so both the video and audio results carry it.
        PPTBean parsePptInfo = parsePptInfo(parseEvents);
        // The video branch is taken only when a video name is given and that file exists on disk;
        // otherwise timing comes from the audio file name.
        if (!TextUtils.isEmpty(offlineVideo) && pathExists(offlineVideoFile)) {
            ArrayList<String> videos = getVideoList(roomId, configJson, offlineVideo); // 分段视频组合
            long videoStartTime = getVideoStartTime(roomId, offlineVideo); // 视频开始时间戳
            long videoEndTime = getVideoEndTime(roomId, offlineVideo); // 视频结束时间戳
            long timeDiff = getTimeDiff(videoStartTime, videoEndTime); // 总时长
            long audioOffset = getAudioOffset(videoStartTime, offlineVideo); // 音频开始时间与视频开始时间差
            diffNonNegative(videoStartTime, audioOffset);
            return new PlayInfoBean(offlineVideoFile, videoStartTime, videoEndTime, timeDiff, audioOffset, parseEvents, parsePptInfo, videos);
        }

        // Audio timing uses the same config.json rules as the video methods, but applied to the
        // first audio name.
        long lessonStartTime = getLessonStartTime(roomId, audioFile); // 跟视频一样
        long lessonEndTime = getLessonEndTime(roomId, audioFile);
        long timeDiff = getTimeDiff(lessonStartTime, lessonEndTime);
        long amrOffset = getAmrOffset(lessonStartTime, audioFile);
        diffNonNegative(lessonStartTime, amrOffset);
        return new PlayInfoBean(audioFilePath, lessonStartTime, lessonEndTime, timeDiff, amrOffset, parseEvents, parsePptInfo);
    }

    public static PPTBean parsePptInfo(List<JSONObject> list) throws Exception {
        // 从PPT页数变化操作中获取PPT信息
        PPTBean pptBean = new PPTBean();
        if (list != null) {
            try {
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject event = list.get(i);
                        String type = event.optString("type", "");
                        // Only presentationChanged events are read, each from its first argument
                        // object. A missing arguments array throws, and it is rewrapped below.
                        if (type.equals("presentationChanged")) {
                            JSONObject argument = event.getJSONArray("arguments").getJSONObject(0);
                            String uuid = argument.optString("uuid", "");
                            int slideCount = argument.optInt("slideCount", 0);
                            int currentSlidePageNumber = argument.optInt("currentSlidePageNumber", 0);
                            pptBean.setUuid(uuid);
                            // currentPage gets currentSlidePageNumber and totalPages gets
                            // slideCount. Later presentationChanged events overwrite
                            // earlier ones.
                            pptBean.setCurrentPage(currentSlidePageNumber);
                            pptBean.setTotalPages(slideCount);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new Exception("获取ppt相关信息失败");
            }
        }
        return pptBean;
    }

    // 格式化路径
    public static String joinPath(String testRoomId, String file) {
        String dirPath = resolveDir(testRoomId);
        String baseName = stripVideoSuffix(testRoomId);
        return dirPath + baseName + File.separator + file;
    }

    public static long getLessonEndTime(String testRoomId, String audioName) throws Exception {
        String dirPath = resolveDir(testRoomId);
        String baseName = stripVideoSuffix(testRoomId);
        File configFile = new File(dirPath + baseName + File.separator + "config.json");

        try {
            String configTxt = FileUtils3.readFileText(configFile).toString();
            JSONObject jsonObject = new JSONObject(configTxt);
            if (jsonObject.optLong("playStartTime", 0) != 0) {
                return jsonObject.optLong("playEndTime", 0);
            }
            String timeStr = audioName.replace(".amr", "");
            String[] strings = timeStr.split("_");
            return Long.parseLong(strings[4]);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("获取课程时间出错");
        }
    }

    public static long getLessonStartTime(String testRoomId, String audioName) throws Exception {
        String dirPath = resolveDir(testRoomId);
        String baseName = stripVideoSuffix(testRoomId);
        File configFile = new File(dirPath + baseName + File.separator + "config.json");
        try {
            String configTxt = FileUtils3.readFileText(configFile).toString();
            JSONObject jsonObject = new JSONObject(configTxt);

            if (jsonObject.optLong("playStartTime", 0) != 0) {
                return jsonObject.optLong("playStartTime", 0);
            }

            long courseStartTimestamp = jsonObject.optLong("courseStartTime", 0);

            String timeStr = audioName.replace(".amr", "");
            String[] strings = timeStr.split("_");
            long playStartTime = Long.parseLong(strings[2]);

            return Math.max(courseStartTimestamp, playStartTime);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new Exception("获取课程时间出错");
        }
    }

    // 解析解密回放的数据
    public static String parseConfStringFile(String testRoomId, String key) throws Exception {
        StringBuilder sb = new StringBuilder();
        String dirPath = resolveDir(testRoomId);
        String baseName = stripVideoSuffix(testRoomId);
        // Both files sit in the same room folder. Only the first is decrypted, and the second is
        // appended as plain text.
        File playbackJson1 = new File(dirPath + baseName + File.separator + "playback_mb_1.json");
        Log.d(TAG, "file1--->" + dirPath + baseName + File.separator + "playback_mb_1.json");
        File playbackJson2 = new File(dirPath + baseName + File.separator + "playback_mb_2.json");
        Log.d(TAG, "file2--->" + dirPath + baseName + File.separator + "playback_mb_2.json");
        if (playbackJson1.exists() && playbackJson2.exists()) {
            String encryptString = FileUtils3.readFileText(playbackJson1).toString();
            String decrypt;
            try {
                decrypt = PlaybackDecryptor.decrypt(encryptString, key);
            } catch (Exception e) {
                // The cause of a decryption failure is dropped, and only the message is kept.
                throw new Exception("解密失败");
            }
            sb.append(decrypt);
            sb.append(FileUtils3.readFileText(playbackJson2).toString()); // 拼接未解密
            return sb.toString();
        }
        throw new Exception("playback_json1或2不存在");
    }

    // 收集存在的分段视频文件路径
    public static ArrayList<String> getVideoList(String roomId, JSONObject configJson, String offlineVideo) {
        // Returns null for an empty video name, for a missing or empty "videos" array, and when an
        // error occurs before the list is created.
        if (TextUtils.isEmpty(offlineVideo)) {
            return null;
        }

        ArrayList<String> videoPaths = null;
        try {
            JSONArray jsonArray = configJson.getJSONArray("videos");
            if (jsonArray == null) {
                return null;
            }

            int length = jsonArray.length();
            if (length <= 0) {
                return null;
            }
            String dirPath = resolveDir(roomId);
            String baseName = stripVideoSuffix(roomId);

            videoPaths = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                String videoName = jsonArray.getString(i);
                // Skips the full offline video and any listed file that is absent on disk, keeping
                // the array's order. An error partway through returns the entries gathered so far.
                if (!TextUtils.isEmpty(videoName) && !offlineVideo.equals(videoName)) {
                    String filePath = dirPath + baseName + File.separator + videoName;
                    if (fileExists(filePath)) {
                        videoPaths.add(filePath);
                    }
                }
            }
        } catch (JSONException e) {
            Logger.error("offline roomId confiugre txt error : " + e.toString());
        } catch (Exception e) {
            Logger.error("offline other errors: " + e.toString());
        }
        return videoPaths;
    }

    // 清空缓存
    public static boolean removeLocalData(String testRoomId) {
        String dirPath = resolveDir(testRoomId);
        String baseName = stripVideoSuffix(testRoomId);

        // The zip is deleted first, so it is removed even when the method then returns false
        // because the folder is absent.
        File compressFile = new File(dirPath + baseName + ".zip");
        if (compressFile.exists()) {
            FileUtils3.deleteRecursively(dirPath + baseName + ".zip");
        }

        File file = new File(dirPath + baseName);
        if (!file.exists()) {
            return false;
        }
        FileUtils3.deleteRecursively(dirPath + baseName);
        return true;
    }

    public static void checkZipAsync(String roomId, BooleanCallback listener) {
        // Both async checks run on ThreadPoolManager, and the listener is called from the task's
        // run method.
        ThreadPoolManager.getInstance().execute(new ZipCheckTask(roomId, listener));
    }

    public static void checkZipArrayAsync(String filePath, FileListCallback listener) {
        ThreadPoolManager.getInstance().execute(new ZipArrayCheckTask(filePath, listener));
    }
}
