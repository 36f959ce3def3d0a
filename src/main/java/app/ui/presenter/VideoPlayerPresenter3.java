/*
 * Drives playback for the "YMLJPVideo" type. loadVideoList reads the start position from the
 * extras JSON and fetches the list, loadVideo fetches a play URL, and next or switchVideo move
 * between child items of playList's first entry. The presenter passes itself to its consumer,
 * predicate and observer classes, which reach its state through the static accessors. Playing a
 * video reports progress through the model and sends a record to MainService, with watch time
 * measured from startTime. videoType must be set by loadVideoList or loadVideo before the other
 * methods switch on it, and onDestroy disposes the tracked requests.
 */
package app.ui.presenter;

import android.content.Intent;
import android.widget.ExpandableListView;

import app.util.FpPermissionManager;
import app.util.UserManager;
import app.feedback.FeedbackHelper;
import app.mvp.contract.VideoPlayContract;
import app.presenter.VideoPlayerModel;
import app.course.pay.adapter.expand.VideoPlaylistAdapter;
import app.util2.StrUtil;

import com.fenvatec.ksbao.baselib.entity.SerializableMap;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.NetBackBean;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.entity.VideoProgressBean;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.service.MainService;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频播放的Presenter
 */

public class VideoPlayerPresenter3 extends NetRequestPresenter implements VideoPlayContract.VideoPlayerActions, FeedbackHelper.FeedbackCallback {


    public VideoPlayerActivity videoPlayerActivity;
    public VideoPlayerModel dataManager;
    public List<VideoPlayListBean> playList;
    public CompositeDisposable disposables;
    /**
     * Index into playList.get(0)'s YMLJP child items of the video now playing.
     */
    public int position;
    public ExpandableListView expandableList;

    public VideoPlaylistAdapter adapter;

    /**
     * Epoch milliseconds from which reportProgress measures watch time. It is changed only through
     * setStartTime.
     */
    public long startTime = 0;

    /**
     * Only "YMLJPVideo" leads to any work in the switches. A switch on a null String throws
     * NullPointerException, so this must be set first.
     */
    public String videoType;

    /**
     * Hides the list's default group arrow. It starts with an empty playList, so item lookups need
     * the list to be filled first.
     */
    public VideoPlayerPresenter3(VideoPlayerActivity activity) {
        super(activity);
        this.videoPlayerActivity = activity;
        expandableList = videoPlayerActivity.getExpandableList();
        expandableList.setGroupIndicator(null);
        dataManager = new VideoPlayerModel(videoPlayerActivity);
        playList = new ArrayList<>();
        disposables = new CompositeDisposable();

    }

    /**
     * Static accessors used by the consumer classes to reach presenter state.
     */
    public static List<VideoPlayListBean> getPlayList(VideoPlayerPresenter3 presenter) {
        return presenter.playList;
    }

    public static int getPosition(VideoPlayerPresenter3 presenter) {
        return presenter.position;
    }

    public static VideoPlaylistAdapter getAdapter(VideoPlayerPresenter3 presenter) {
        return presenter.adapter;
    }

    public static VideoPlayerActivity getActivity(VideoPlayerPresenter3 presenter) {
        return presenter.videoPlayerActivity;
    }

    public static ExpandableListView getExpandableList(VideoPlayerPresenter3 presenter) {
        return presenter.expandableList;
    }

    /**
     * Returns its argument so a caller can assign and use the adapter in one expression.
     */
    public static VideoPlaylistAdapter setAdapter(VideoPlayerPresenter3 presenter, VideoPlaylistAdapter adapter) {
        presenter.adapter = adapter;
        return adapter;
    }

    public static long setStartTime(VideoPlayerPresenter3 presenter, long startTime) {
        presenter.startTime = startTime;
        return startTime;
    }

    @Override
    public Object doInBackground(int what, Map<String, Object> params) throws Exception {
        return super.doInBackground(what, params);
    }


    /**
     * Returns 0 for other types or when the first entry has no YMLJP children. For example,
     * position 2 gives the id of the third child.
     */
    public int getCurrentVideoId() {
        int playId = 0;
        if (playList != null) {
            VideoPlayListBean current = playList.get(0);
            switch (videoType) {
                case "YMLJPVideo":
                    if (playList.get(0).getChildYMLJPItems() != null) {
                        playId = current.getChildYMLJPItems().get(position).getId();
                    }
                    break;
            }
        }
        return playId;
    }

    //记录播放开始
    public void recordPlayStart() {
        // Sends the service record first, then a progress report with sign 10 and local set to
        // true.
        sendPlayReport();
        switch (videoType) {
            case "YMLJPVideo":
                reportProgress(10, playList.get(0).getChildYMLJPItems().get(position).getVideoName(), playList.get(0).getChildYMLJPItems().get(position).getId(), playList.get(0).getChildYMLJPItems().get(position).getProgress(), true);
                break;
        }
    }

    //通过MainService上报播放记录
    public void sendPlayReport() {
        // For any type other than "YMLJPVideo", type and videoID are sent as empty strings.
        String sign = "";
        String id = "";
        switch (videoType) {
            case "YMLJPVideo":
                sign = "10";
                id = playList.get(0).getChildYMLJPItems().get(position).getId() + "";
                break;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("type", sign);
        map.put("appID", String.valueOf(UserManager.getInstance().getAppID()));
        map.put("videoID", id);
        map.put("guid", UserManager.getInstance().getGuid());
        SerializableMap sm=new SerializableMap();
        sm.setMap(map);
        Intent intent = new Intent(videoPlayerActivity, MainService.class);
        // The service reads the integer 2 under the key taken from a string resource.
        intent.putExtra(videoPlayerActivity.getResources().getString(R.string.intent_tag_tag), 2);
        intent.putExtra("map", sm);
        videoPlayerActivity.startService(intent);
    }

    @Override
    public void next() {
        // Advances only while a later child exists. With 5 children and position 4, nothing
        // happens.
        if (playList != null) {
            VideoPlayListBean current = playList.get(0);
            switch (videoType) {
                case "YMLJPVideo":
                    if (playList.get(0).getChildYMLJPItems() != null && position < playList.get(0).getChildYMLJPItems().size() - 1) {
                        VideoMingShiListBean.MingShiDataBean nextBean = current.getChildYMLJPItems().get(position + 1);
                        switchVideo(nextBean.getVideoName(), nextBean.getId(), position + 1);
                    }
                    break;
            }
        }
    }


    @Override
    public void loadVideoList(String title, final String extras, String videoType) {
        // Stored before parsing, so the later switch and every method afterwards use this type.
        this.videoType = videoType;
        Map map = VideoPlayerModel.gson.fromJson(extras, Map.class);
        if ("YMLJPVideo".equals(videoType)) {
            // For this type the position arrives as a string such as "3". Otherwise Gson puts JSON
            // numbers of an untyped Map in as Double, so 3.0 becomes 3.
            position = Integer.valueOf((String) map.get("position_video"));
        } else {
            position = Double.valueOf((Double) map.get("position_video")).intValue();
        }
        String item = (String) map.get("item");
        VideoPlayListBean bean = new VideoPlayListBean(title);
        bean.setParentID(1);
        bean.setName(title);
        switch (videoType) {
            case "YMLJPVideo":
                // Calls the private overload, which fetches the list by the extras' bookName.
                loadVideoList(title, (String) map.get("bookName"));
                break;
        }
    }


    @Override
    public void loadVideo(String videoType, final String item) {
        this.videoType = videoType;
        HashMap<String, String> map = new HashMap<>();
        switch (videoType) {
            case "YMLJPVideo":
                // The item JSON is parsed into a child bean, and only its id and name are used.
                VideoMingShiListBean.MingShiDataBean shixunListBean = VideoPlayerModel.gson.fromJson(item, VideoMingShiListBean.MingShiDataBean.class);
                loadVideo(shixunListBean.getId(), shixunListBean.getVideoName());
                break;
        }
    }


    private void loadVideoList(String title, String bookName) {

        Map<String, String> map = new HashMap<>();
        map.put("guid", UserManager.getInstance().getGuid());
        map.put("appID", String.valueOf(UserManager.getInstance().getAppID()));
        map.put("type", "3");
        map.put("bookName", bookName);


        // The filter passes only a 200 answer with a non-empty list; anything else loads nothing.
        Disposable disposable = httpUtils.getYMLJPVideoList(map)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new VideoMingShiFilter(this))
                .subscribe(new VideoListConsumer(this, title), new VideoErrorConsumer(this));
        // Tracked so onDestroy can dispose the request if the screen goes away.
        disposables.add(disposable);

    }

    private void loadVideo(int videoId, String videoName) {
        // The play URL result goes to VideoPlayConsumer along with the id, and errors go to
        // ErrorConsumer2.
        Disposable disposable = dataManager.loadVideoPlayUrl(videoId, 10, 0, -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoPlayConsumer(this, videoId), new ErrorConsumer2(this));
        disposables.add(disposable);
    }

    //上报当前视频进度后切换到指定位置的视频
    @Override
    public void switchVideo(String videoName, int videoId, int newPosition) {
        // Reports the outgoing video's progress first. The this.position index is read before it
        // is overwritten below.
        reportProgress(10, playList.get(0).getChildYMLJPItems().get(this.position).getVideoName(),
                playList.get(0).getChildYMLJPItems().get(this.position).getId(),
                playList.get(0).getChildYMLJPItems().get(this.position).getProgress(),
                false);
        videoPlayerActivity.showLoading();
        loadVideo(videoId, videoName);
        // Marks the new child 1 and the old one 0 for the adapter. When newPosition equals
        // position, the second call leaves that child at 0.
        playList.get(0).getChildYMLJPItems().get(newPosition).setState(1);
        playList.get(0).getChildYMLJPItems().get(this.position).setState(0);
        String title = playList.get(0).getChildYMLJPItems().get(newPosition).getVideoName();
        videoPlayerActivity.setTitleContent(title);
        int progress = playList.get(0).getChildYMLJPItems().get(newPosition).getProgress();
        // A video more than 99 percent watched restarts at 0. For example, percent 40 with
        // progress 120 resumes at 120.
        int startProgress = playList.get(0).getChildYMLJPItems().get(newPosition).getPercent() > 99 ? 0 : progress;
        videoPlayerActivity.setProgressSeconds(startProgress);
        this.position = newPosition;
        // Needs adapter to have been set through setAdapter, otherwise this throws
        // NullPointerException.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void submitFeedback(String dataId, String name, final String flag) {
        // errortype and fbcontent are added for every flag. Only "YMLJPVideo" adds the rest and
        // sends the request for the current child.
        Map<String, Object> map = new HashMap<>();
        map.put("errortype", dataId);
        map.put("fbcontent", name);
        switch (flag) {
            case "YMLJPVideo":
                VideoMingShiListBean.MingShiDataBean bean = playList.get(0).getChildYMLJPItems().get(position);
                map.put("guid", UserManager.getInstance().getGuid());
                map.put("appID", UserManager.getInstance().getAppID());
                map.put("deviceType", 1);
                map.put("errorType", dataId);
                map.put("videoID", bean.getId());
                map.put("feedbackContent", name);
                map.put("feedbackType", 10);

                httpUtils.setVideoFanKui(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).filter(new SuccessStatusPredicate(this))

                        .subscribe(new FeedbackConsumer(this), new IgnoreErrorConsumer(this));

                break;
        }
    }


    /**
     * 显示购买对话框
     */
    @Override
    public void showBuyDialog() {
        // All three texts are built for the "PaperVideo" function point and the current user's
        // subject and app.
        String appNameAndId = StrUtil.Companion.getFunPointName("PaperVideo", UserManager.getInstance().getSubjectType(), UserManager.getInstance().getAppID());
        String versionName = FpPermissionManager.getInstance().buildVersionNameText("PaperVideo");
        String appVersionName = FpPermissionManager.getInstance().getAppVersionName();
        SlipDialog.getInstance().showBuyDialog(videoPlayerActivity, appVersionName, versionName, appNameAndId);
    }


    @Override
    public void onSuccess(int what, Object o, Map<String, Object> params) throws Exception {
    }

    public void onDestroy() {
        // CompositeDisposable.clear disposes every tracked subscription and still accepts new
        // ones.
        disposables.clear();
    }

    private void reportProgress(int sign, String name, int id, int lastProgress, boolean local) {
        // Elapsed milliseconds become whole seconds, and a negative value is clamped to 0. For
        // example, startTime 10000 and now 75500 give 65 seconds.
        int totalTime = Long.valueOf(System.currentTimeMillis() - startTime).intValue();
        if (totalTime < 0)
            totalTime = 0;
        else
            totalTime = totalTime / 1000;


        // The name is inserted as a JSON string, for example {"one":"Lesson1"}.
        dataManager.reportVideoProgress(id, "{\"one\":\"" + name + "\"}", totalTime);

        int appID = UserManager.getInstance().getAppID();
        HashMap<String, Object> map = new HashMap<>();
        map.put("guid", UserManager.getInstance().getGuid());
        map.put("videoID", String.valueOf(id));
        map.put("appID", String.valueOf(appID));
        map.put("videoName", name);
        // Both counts come from the activity, not from the lastProgress argument.
        map.put("progress", videoPlayerActivity.fetchFirstCount());
        map.put("totalProgress", videoPlayerActivity.fetchSecondCount());
        map.put("type", sign);


        // No schedulers are set here, so threading follows the model's observable. The observer
        // receives local and sign.
        dataManager.loadProgress(map)

                .subscribe(new VideoProgressObserver2(this, local, sign));
    }

    /**
     * These contract actions are empty, so calling them has no effect.
     */
    @Override
    public void initData() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void seekTo(int videoId, int seek) {

    }

    @Override
    public void selectGroup(String name, int groupId, int childId) {

    }

    @Override
    public void selectChild(String name, int level, int pid) {

    }
}
