/*
 * Backs the video player screen in two ways: it parses JSON handed in by the screen into cached
 * beans that later getters read, and it builds RxJava requests for catalogue, teacher, progress,
 * playback URL and feedback data through the network manager inherited from BaseRepository. Parse
 * and read calls must run in pairs and in order: loadNote before getPlayList, loadVideoUrl before
 * getTeachers, saveTeacher before getAliVideo, and onVideoSelected before getUrl. Most requests
 * subscribe on the io scheduler and pass responses to helper functions that receive this model.
 * Those helpers reach the private list builders through the static bridge methods.
 */
package app.presenter;

import app.mvp.contract.VideoPlayContract;
import app.util.ACache;
import app.util.AppActionsKt;
import app.util.UserManager;
import app.util.VideoDownloadUtil;
import app.util2.PageRouter;
import app.util2.StrUtil;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import com.fenvatec.ksbao.baselib.entity.DbVideoBean;
import com.norvetec.baodian.entity.AchievementBean;
import com.norvetec.baodian.entity.VideoFreeBean;
import com.norvetec.baodian.entity.VideoInfoData;
import com.norvetec.baodian.entity.VideoListItemBean;
import com.norvetec.baodian.entity.VideoOtherPlayerBean;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.entity.VideoProgressBean;
import com.norvetec.baodian.entity.VideoSpeekDetailsInfo;
import com.norvetec.baodian.entity.VideoTeacherBean;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPlayerModel extends BaseRepository implements VideoPlayContract.VideoPlayPresenter {

    public VideoPlayListKaoDian playListKaoDian;
    public VideoTeacherBean teacherBean;
    public VideoOtherPlayerBean otherPlayerBean;
    public VideoFreeBean freeBean;
    /**
     * Static, so all instances share one Gson, which is replaced each time a model is constructed;
     * every parse method below uses it.
     */
    public static Gson gson;
    public VideoPlayerBean playerBean;
    /**
     * Kept as the concrete player activity because reportVideoProgress reads its getFunctionName,
     * and PageRouter takes it when resolving type codes.
     */
    public VideoPlayerActivity activity;
    public VideoPlayerModel( VideoPlayerActivity activity) {
        super(activity);
        gson=new Gson();
        this.activity = activity;
    }

    // Lets the stream helper classes reach the private item builder.
    public static List buildVideoItemsFor(VideoPlayerModel model, int functionType, int directoryType, ArrayList items, Map map, int playIndex) {
        return model.buildVideoItems(functionType, directoryType, items, map, playIndex);
    }

    /**
     * Returns null until saveTeacher has stored a response carrying PlayAuth, or when that
     * response has no data; otherwise it returns the video URL bean from its data.
     */
    @Override
    public VideoPlayerBean.AliVideoBean getAliVideo() {
        if (otherPlayerBean != null) {
            final VideoOtherPlayerBean.VideoBean videoBean = otherPlayerBean.getData();
            if (videoBean != null) {
                return videoBean.getVideoUrl();
            }
        }
        return null;
    }


    @Override
    public void saveTeacher(String json) {
        // A response without PlayAuth is ignored, so otherPlayerBean keeps whatever an earlier
        // call stored.
        if (json.contains("PlayAuth")) {
            Logger.e("--setOtherURLJson-视频连接--json---:" + json, new Object[0]);
            otherPlayerBean = gson.fromJson(json, VideoOtherPlayerBean.class);
        }
    }

    @Override
    public void selectItem(String json) {
        playListKaoDian = gson.fromJson(json, VideoPlayListKaoDian.class);
    }

    @Override
    public void onVideoSelected(String json) {
        // Uses the same PlayAuth guard as saveTeacher, so getUrl returns the last accepted
        // response, or null if none was accepted.
        if (json.contains("PlayAuth")) {
            playerBean = gson.fromJson(json, VideoPlayerBean.class);
        }
    }

    @Override
    public void loadNote(String json) {
        freeBean = gson.fromJson(json, VideoFreeBean.class);
    }

    @Override
    public void loadVideoUrl(String json) {
        teacherBean = gson.fromJson(json, VideoTeacherBean.class);
    }

    @Override
    public VideoPlayerBean getUrl() {
        return playerBean;
    }

    /**
     * Both subscribeOn and observeOn use io, so TeacherListMapper runs off the main thread and the
     * subscriber must switch threads before touching views.
     */
    public Observable<List<VideoTeacherBean.DataBean.TeacherItem>> loadTeacherList() {
        final Map<String, Object> params = new HashMap<>();
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("appID", UserManager.getInstance().getAppID());
        return getNetWorkManager()
                .getSpeakTeacherInfoRx("https://slb-video.ksbao.com/api/freetrial/getteacherlist", params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new TeacherListMapper(this));
    }

    // Lets the stream helper classes reach the private simple item builder.
    public static ArrayList toEasyItemsFor(VideoPlayerModel model, List videoList) {
        return model.toEasyItems(videoList);
    }

    /**
     * Reads freeBean directly, so loadNote must have parsed a response first. Builds one group per
     * non-null free item, titled with the part of its book name before the first underscore; e.g.
     * a book name A_B with book id 12 gives group A, parent id 12 and that single item as its
     * child. A name without an underscore is used whole, and a null or empty free list gives an
     * empty result.
     */
    @Override
    public List<VideoPlayListBean> getPlayList() {
        final List<VideoPlayListBean> playListBeans = new ArrayList<>();
        final VideoFreeBean.DataFree data = freeBean.getData();
        if (data != null) {
            List<VideoSpeekDetailsInfo.KnowledgeBeanData> freeItems = data.getFreelist();
            if ((freeItems != null) && (freeItems.size() > 0)) {
                for (int i = 0; i < freeItems.size(); i++) {
                    final VideoSpeekDetailsInfo.KnowledgeBeanData freeItem = freeItems.get(i);
                    if (freeItem != null) {
                        final int bookID = freeItem.getBookID();
                        final List<VideoSpeekDetailsInfo.KnowledgeBeanData> freeItemList = new ArrayList<>();
                        freeItemList.add(freeItem);
                        final String[] split = freeItem.getBookName().split("_");
                        final VideoPlayListBean listBean = new VideoPlayListBean(split[0]);
                        listBean.setParentID(bookID);
                        listBean.setChildFreeItems(freeItemList);
                        playListBeans.add(listBean);
                    }
                }
            }
        }
        return playListBeans;
    }

    /**
     * 获取目录列表和讲师信息
     */
    public Observable<Map<String, Object>> loadCatalogueAndTeachers() {
        // The catalogue request's type code is resolved by PageRouter from the fixed module name
        // SpeakPointFree, while the teacher request carries only guid and appID.
        final Map<String, Object> params = new HashMap<>();
        params.put("appID", UserManager.getInstance().getAppID());
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("type", PageRouter.getInstance(activity).parseModuleCode("SpeakPointFree"));

        Map<String, Object> params2 = new HashMap<>();
        params2.put("guid", UserManager.getInstance().getGuid());
        params2.put("appID", UserManager.getInstance().getAppID());

        // zip waits for one response from each request and passes the pair to VideoDataCombiner;
        // an error from either request fails the combined stream.
        return Observable
                .zip(getNetWorkManager()
                                .commonVideBookGet("https://slb-video.ksbao.com/api/video_catalogue", params)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io()),
                        getNetWorkManager()
                                .getSpeakTeacherInfoRx("https://slb-video.ksbao.com/api/freetrial/getteacherlist",params2)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                        , new VideoDataCombiner(this));
    }

    @Override
    public List<VideoPlayListBean> loadPlayList(String guid, String appName, int appID) {
        List<VideoPlayListBean> verticalML = new ArrayList<>();
        return null;
    }

    /**
     * Linear search for the first item whose knowledge id matches. It returns 0 both for a match
     * at index 0 and for no match or a null or empty list; e.g. ids [5, 7] with 7 give 1, and with
     * 9 give 0.
     */
    @Override
    public int findKnowledgeIndex(List<VideoPlayListKaoDian.KnowledgeItem> items, int knowledgeId) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (knowledgeId == items.get(i).getKnowledgeID()) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Returns true only if the response text contains the fixed success phrase; any other text, an
     * error body included, gives false.
     */
    @Override
    public boolean isFavorite(String data) {
        if (data.contains("添加成功")) {
            return true;
        }
        return false;
    }

    /**
     * Reads teacherBean, so loadVideoUrl must have parsed a response first. Returns null, not an
     * empty list, when the data or its teacher list is missing or empty.
     */
    @Override
    public List<VideoTeacherBean.DataBean.TeacherItem> getTeachers() {
        final VideoTeacherBean.DataBean data = teacherBean.getData();
        if (data != null) {
            final List<VideoTeacherBean.DataBean.TeacherItem> teacherList = data.getTeacherList();
            if (teacherList != null && teacherList.size() > 0) {
                return teacherList;
            }
        }
        return null;
    }

    /**
     * StatusToBooleanFunction turns the response into the Boolean the caller receives, and the
     * whole chain runs on io.
     */
    public Observable<Boolean> submitFeedback(Map<String, Object> params) {
        return getNetWorkManager()
                .setUserFanKui("https://slb-activity.ksbao.com/api/errorTestFeedback/videoAdd", params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new StatusToBooleanFunction(this));
    }

    /**
     * Maps a function name to the numeric source code sent with progress reports; e.g.
     * SprintBefExam gives "14" and jmdc gives "5", while SpeakPoint and any unlisted name give
     * "0". A null name throws NullPointerException, because a switch on a String dereferences it.
     */
    private String mapVideoSource(final String functionName) {
        int videoSource = 0;
        switch (functionName) {
            case "SpeakPoint":
                videoSource = 0;
                break;
            case "SpeakError":
                videoSource = 1;
                break;
            case "SprintBefExam":
                videoSource = 14;
                break;
            case "ExamOldAnalyze":
                videoSource = 13;
                break;

            case "PaperVideo":
                videoSource = 4;
                break;

            case "YMLJPVideo":
                videoSource = 10;
                break;

            case "msqtfdk":
                videoSource = 8;
                break;
            case "zdaljjk":
                videoSource = 7;
                break;

            case "gpkdcck":
                videoSource = 9;
                break;

            case "jmdc":
                videoSource = 5;
                break;

            case "SprintOldExam":
                videoSource = 2;
                break;

            default:
                videoSource = 0;
                break;
        }
        return String.valueOf(videoSource);
    }

    /**
     * Responses whose status is not 200 are filtered out, so the subscriber then sees completion
     * with no item rather than an error. With no observeOn, results arrive on an io thread.
     */
    public Observable<AchievementBean> loadAchievement(int subjectType) {
        return getNetWorkManager().isShowAchievement("https://slb-exam.ksbao.com/api/achievement/getSpecialTest",
                        UserManager.getInstance().getGuid(), UserManager.getInstance().getAppID(), subjectType, UserManager.getInstance().getAppEName())
                .subscribeOn(Schedulers.io())
                .filter(bean -> bean.getStatus() == 200);
    }

    /**
     * 获取当前课程的观看进度
     */
    public Observable<VideoProgressBean> loadProgress(Map<String, Object> params) {
        // Unlike the other loaders, it delivers on the Android main thread, so subscribers may
        // update views directly.
        return getNetWorkManager().getProgress("https://slb-activity.ksbao.com/api/video/progress", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取考点精要的视频信息
     *
     * @return 页面播放列表
     */
    public Observable<List<VideoPlayListBean>> loadSpeakPointVideos(String guid, String appName, int appID, int bookID) {
        // The request takes guid and app name from UserManager and sends the appID argument as
        // MaterialCptID; the guid, appName, appID and bookID arguments go to VideoPlayListMapper
        // for the mapping step.
        final Map<String, Object> params = new HashMap<>();
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("appEName", UserManager.getInstance().getAppEName());
        params.put("MaterialCptID", appID);
        return getNetWorkManager().getSpeakPointVideoInfoRx("https://slb-video.ksbao.com/api/knowledge/getKnowledge", params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new VideoPlayListMapper(this, guid, appName, appID, bookID));
    }

    /**
     * bookID is sent under the key version. No schedulers are applied here, so the caller decides
     * which threads the request and result use.
     */
    public Observable<VideoPlayerBean> loadKnowledgeVideo(int knowledgeID, int videoType, int bookID) {
        Map<String, Object> params = new HashMap<>();
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("appID", UserManager.getInstance().getAppID());
        params.put("knowledgeID", knowledgeID);
        params.put("videoType", videoType);
        params.put("version", bookID);
        return getNetWorkManager().getVideoPlayInfoRx("https://slb-video.ksbao.com/api/knowledge/video", params);
    }


    public Observable<VideoPlayerBean> loadVideoPlayUrl(int videoID, int videoType, int src, int bookID) {
        Map<String, Object> params = new HashMap<>();
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("appID", UserManager.getInstance().getAppID());
        params.put("videoID", videoID);
        params.put("type", videoType);
        params.put("src", src);
        // Passing -1 as bookID leaves the key out of the request, while any other value, 0
        // included, is sent; as with loadKnowledgeVideo, the caller picks the schedulers.
        if (bookID != -1) {
            params.put("bookID", bookID);
        }

        return getNetWorkManager().getVideoPlayInfoRx("https://slb-video.ksbao.com/api/video_play_url", params);
    }


    public Observable<Boolean> submitErrorFeedback(int id, int feedbackType, int videoID, int deviceType, String
            feedbackContent, String user, String remark, String url, String moduleName, String knowledgeTxt) {
        // Arguments go out under keys that differ from their parameter names: id as bookID,
        // videoID as chapterID, deviceType as knowledgeID, feedbackContent as errorType, user as
        // feedbackContent, remark as videoUrl, url as chapterName, moduleName as bookName and
        // knowledgeTxt as feedbacks. The deviceType key is fixed at 1. Callers must pass values to
        // match this layout, and BooleanStatusMapper turns the response into the emitted Boolean.
        Map<String, Object> feedbacks = new HashMap<>();
        feedbacks.put("guid", UserManager.getInstance().getGuid());
        feedbacks.put("bookID", id);
        feedbacks.put("appID", UserManager.getInstance().getAppID());
        feedbacks.put("deviceType", 1);
        feedbacks.put("chapterID", videoID);
        feedbacks.put("knowledgeID", deviceType);
        feedbacks.put("errorType", feedbackContent);
        feedbacks.put("feedbackType", feedbackType);
        feedbacks.put("feedbackContent", user);
        feedbacks.put("videoUrl", remark);
        feedbacks.put("chapterName", url);
        feedbacks.put("bookName", moduleName);
        feedbacks.put("feedbacks", knowledgeTxt);
        return getNetWorkManager().setUserFanKui("https://slb-activity.ksbao.com/api/errorTestFeedback/AddNews", feedbacks)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new BooleanStatusMapper(this));
    }

    /**
     * Posts a string-valued record through AppActionsKt.postBuryingPoint and returns nothing.
     * videoSource comes from the activity's current function name through mapVideoSource, while
     * the functionName argument is sent as directory and bookID as progress. The user name is read
     * from the cached USER_ID entry.
     */
    public void reportVideoProgress(int videoCode, final String functionName, int bookID) {
        Map<String, String> params = new HashMap<>();
        params.put("userName", ACache.getInstance().getString("USER_ID"));
        params.put("agentCode", "5888");
        params.put("userID", String.valueOf(UserManager.getInstance().getUserID()));
        params.put("videoID", String.valueOf(videoCode));
        params.put("clientType", "2");
        params.put("appID", String.valueOf(UserManager.getInstance().getAppID()));
        params.put("videoSource", mapVideoSource(activity.getFunctionName()));
        params.put("directory", functionName);
        params.put("progress", String.valueOf(bookID));
        params.put("domain", "ying");
        AppActionsKt.postBuryingPoint(activity, "https://datastatstongji.ksbao.com/api/yt_ksbao/video_progress/userclick", params);
    }


    /**
     * Zips three sources: the catalogue for bookID at hierarchy 1, with its type code resolved
     * from functionType; the teacher list; and a map of locally downloaded videos found for the
     * user's phone and this function point. toMap collects every downloaded record into one map
     * keyed by VideoCodeExtractor3 and emits it once the local list is exhausted, and a later
     * record with the same key replaces an earlier one. VideoChapterFunction combines the three
     * results with downLoadNum and accessType. zip emits only after all three sources emit, and
     * any error fails the result.
     */
    public Observable<Map<String, Object>> loadCatalogue(int bookID, int downLoadNum, int accessType, String functionType) {
        final Map<String, Object> params = new HashMap<>();
        params.put("appID", UserManager.getInstance().getAppID());
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("type", PageRouter.getInstance(activity).parseModuleCode(functionType));
        params.put("hierarchy", 1);
        params.put("bookID", bookID);

        Map<String, Object> params2 = new HashMap<>();
        params2.put("guid", UserManager.getInstance().getGuid());
        params2.put("appID", UserManager.getInstance().getAppID());

        return Observable
                .zip(getNetWorkManager()
                                .commonVideBookGet("https://slb-video.ksbao.com/api/video_catalogue",params)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                        ,getNetWorkManager()
                                .getSpeakTeacherInfoRx("https://slb-video.ksbao.com/api/freetrial/getteacherlist",params2)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                        , Observable
                                .fromIterable(VideoDownloadUtil.Companion.findByFunctionPoint(UserManager.getInstance().getUserPhone(),
                                        StrUtil.Companion.getFunPointName(functionType,
                                                UserManager.getInstance().getSubjectType(),
                                                UserManager.getInstance().getAppID())))
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .flatMap(new VideoJustFunction(this))
                                .toMap(new VideoCodeExtractor3(this),
                                        new VideoIdentityFunction(this))
                                .toObservable()
                                .flatMap(new VideoMapPassThrough(this)),
                        new VideoChapterFunction(this, downLoadNum, accessType));
    }

    /**
     * Turns catalogue entries into list rows in the same order. The map is keyed by video code,
     * and playIndex marks the playing row, so a value outside 0 to size - 1 marks none.
     */
    private List<VideoListItemBean> buildVideoItems(int functionType, int directoryType, ArrayList<VideoInfoData> items, Map<String, DbVideoBean> map, int playIndex) {
        final ArrayList<VideoListItemBean> videos = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            final VideoInfoData videoBean = items.get(i);
            final VideoListItemBean itemBean = new VideoListItemBean();
            itemBean.getItemName().set(videoBean.getSummary());
            // 免费提标签
            boolean isFree = (functionType == 0 && directoryType == 0)
                    && videoBean.getVideoPlayPermission() > 0
                    && !(UserManager.getInstance().isTourist() && videoBean.getVideoPlayPermission() == 2);
            // Free requires both type codes to be 0 and a positive play permission, but a tourist
            // loses it when the permission is 2; e.g. permission 2 is free for a logged-in user
            // but not for a tourist, and permission 1 is free for both.
            itemBean.getFreeTag().set(isFree);
            //播放标签
            int showPercent = videoBean.getPercent();
            String content;
            boolean show;
            // A percent above 99 shows the finished label and 1 to 99 shows the percentage, e.g.
            // 45 gives the 45% text. 0 or below keeps a 0% text but hides the tag.
            if (showPercent > 0) {
                if (showPercent > 99) {
                    content = "已播完";
                } else {
                    content = "已播" + videoBean.getPercent() + "%";
                }
                show = true;

            } else {
                content = "已播" + 0 + "%";
                show = false;
            }
            itemBean.getProgressTag().set(show);
            itemBean.getProgressContent().set(content);
            // Function type 1 makes every row playable; otherwise only rows tagged free are.
            boolean isPlay = (functionType == 1) || isFree;
            itemBean.setPlay(isPlay);
            final String videoCode = items.get(i).getVideoCode();
            // A row counts as cached only when the download map holds its code with downloadState
            // 5.
            final boolean isCache = map.containsKey(videoCode) && (map.get(videoCode).downloadState == 5);
            itemBean.getHasDownTag().set(isCache);
            itemBean.setVideoCode(videoBean.getVideoCode());
            itemBean.setId(videoBean.getId());
            itemBean.setBookID(videoBean.getBookID());
            itemBean.setProgress(videoBean.getProgress());
            itemBean.setTotalProgress(videoBean.getTotalProgress());
            itemBean.isPlaying().set(playIndex == i);
            itemBean.setKnowledgeTxt(videoBean.getKnowledgeText());
            itemBean.setKnowledgeTestNum(videoBean.getKnowledgeTestNum());
            itemBean.getNewVideoTag().set(videoBean.getNewVideo());
            videos.add(itemBean);
        }
        return videos;
    }

    /**
     * Builds plain rows with the selection, download, free, preview and new tags off and every row
     * playable; a null or empty list gives an empty list.
     */
    private ArrayList<VideoListItemBean> toEasyItems(List<VideoInfoData> videoList) {
        final ArrayList<VideoListItemBean> videos = new ArrayList<>();
        if (videoList != null && videoList.size() > 0) {
            for (int i = 0; i < videoList.size(); i++) {
                VideoInfoData videoBean = videoList.get(i);
                VideoListItemBean itemBean = new VideoListItemBean();
                itemBean.setEasyData();
                itemBean.isPlaying().set(false);
                itemBean.setKnowledgeTxt(videoBean.getKnowledgeText());
                itemBean.getItemName().set(videoBean.getVideoName());
                itemBean.getPreTag().set(false);
                itemBean.getFreeTag().set(false);
                int showPercent = videoBean.getPercent();
                String content = "已播" + videoBean.getPercent() + "%";
                // The progress tag shows for any positive percent, and above 99 the label switches
                // to the finished text.
                if (showPercent > 0) {
                    itemBean.getProgressTag().set(true);
                    if (showPercent > 99) {
                        itemBean.setProgress(0);
                        content = "已播完";
                    }
                } else {
                    itemBean.getProgressTag().set(false);
                }
                itemBean.getProgressContent().set(content);
                itemBean.setPlay(true);
                itemBean.getHasDownTag().set(false);
                itemBean.getSelDownTag().set(false);
                itemBean.isSel().set(false);
                itemBean.getCanSel().set(false);
                itemBean.setVideoCode(videoBean.getVideoCode());
                itemBean.setId(videoBean.getId());
                itemBean.setProgress(videoBean.getProgress());
                itemBean.setTotalProgress(videoBean.getTotalProgress());
                itemBean.setBookID(videoBean.getBookID());
                itemBean.getNewVideoTag().set(false);
                videos.add(itemBean);
            }
        }
        return videos;
    }
}
