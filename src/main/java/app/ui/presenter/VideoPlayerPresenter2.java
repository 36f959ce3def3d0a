/*
 * Runs the video player screen. It reads the chapter name and assessment flag from the launching
 * intent, loads a chapter's knowledge-point videos into an expandable list, and switches playback
 * when a child item is clicked. Playback is gated on the isFree flag, the subject type and tourist
 * status. Every use here reads chapterList.get(0), and selectedPosition indexes that group's child
 * items; switching, next, feedback and watch-time reporting all share it. initVideoList must run
 * before clicks or reports, because it sets cptId, selectedPosition and isFree and creates
 * chapterAdapter. Rx loads run on the io scheduler, and their results arrive on the main thread in
 * dedicated observer classes.
 */
package app.ui.presenter;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.FpPermissionManager;
import app.util.UserManager;
import app.feedback.FeedbackHelper;
import app.mvp.contract.VideoPlayContract;
import app.presenter.VideoPlayerModel;
import app.course.pay.adapter.expand.CourseExpandableAdapter;
import app.course.pay.adapter.expand.TeacherListAdapter;
import app.util2.StrUtil;
import app.util2.HtmlImageGetter;

import com.google.gson.Gson;
import com.fenvatec.ksbao.baselib.entity.SerializableMap;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoTeacherBean;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.service.MainService;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;
import com.norvetec.baodian.utils.WordUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPlayerPresenter2 extends NetRequestPresenter implements VideoPlayContract.VideoPlayerActions, FeedbackHelper.Callback {

    public int startIndex;

    public RelativeLayout emptyLayout;

    /**
     * Epoch milliseconds when watching started, set through setStartTime; recordWatchTime measures
     * elapsed time from it.
     */
    public long startTime = 0;

    public TextView summaryView;

    public ListView teacherList;

    /**
     * Comes from the "hasKHTest" intent extra (default 0) and is passed through to the playlist
     * request.
     */
    public int hasKhTest = 0;

    public TeacherListAdapter teacherAdapter;

    /**
     * chapterAdapter is built over this same list instance, so refreshing the adapter shows
     * whatever the list holds.
     */
    public List<VideoPlayListBean> chapterList;

    public CourseExpandableAdapter chapterAdapter;

    public VideoPlayerModel repository;

    public VideoPlayerActivity activity;

    public ExpandableListView expandableList;

    /**
     * Index of the playing item within chapterList.get(0)'s child items; recordWatchTime and
     * postMaterialRecord report against it.
     */
    public int selectedPosition;

    public String parentName;

    public String cptId;

    /**
     * Set as soon as a knowledge video is requested, before the response arrives.
     */
    public String videoId;// 视频的id

    /**
     * Parsed from the "isFree" entry in initVideoList. 0 applies the per-item gating in
     * onChildClick; any other value lets every item play.
     */
    public int isFree = 0;//试听权限

    public VideoPlayerPresenter2(VideoPlayerActivity activity) {
        super(activity);
        this.activity = activity;
        parentName = activity.getIntent().getStringExtra("parentName");
        hasKhTest = activity.getIntent().getIntExtra("hasKHTest", 0);
        expandableList = activity.getExpandableListView();
        summaryView = activity.getKnowledgeTextView();
        teacherList = activity.getTeacherListView();
        // Removing the divider and the group indicator drops the platform's default separators and
        // expand arrows.
        teacherList.setDividerHeight(0);
        emptyLayout = activity.getEmptyLayout();
        expandableList.setGroupIndicator(null);
        repository = new VideoPlayerModel(activity);
        chapterList = new ArrayList<>();
    }

    /**
     * These static accessors let other classes, such as the observers, read and update this
     * presenter's state.
     */
    public static List getChapterList(VideoPlayerPresenter2 presenter) {
        return presenter.chapterList;
    }

    public static CourseExpandableAdapter getChapterAdapter(VideoPlayerPresenter2 presenter) {
        return presenter.chapterAdapter;
    }

    public static int getSelectedPosition(VideoPlayerPresenter2 presenter) {
        return presenter.selectedPosition;
    }

    public static VideoPlayerModel getRepository(VideoPlayerPresenter2 presenter) {
        return presenter.repository;
    }

    public static ExpandableListView getExpandableList(VideoPlayerPresenter2 presenter) {
        return presenter.expandableList;
    }

    public static VideoPlayerActivity getActivity(VideoPlayerPresenter2 presenter) {
        return presenter.activity;
    }

    public static String getVideoIdOf(VideoPlayerPresenter2 presenter) {
        return presenter.videoId;
    }

    /**
     * Returns the stored value so callers can assign and use it in one expression.
     */
    public static int setSelectedPosition(VideoPlayerPresenter2 presenter, int position) {
        presenter.selectedPosition = position;
        return position;
    }

    public static void displayKnowledgeText(VideoPlayerPresenter2 presenter, VideoPlayListKaoDian.KnowledgeItem item) {
        presenter.showKnowledgeText(item);
    }

    public static long setStartTime(VideoPlayerPresenter2 presenter, long time) {
        presenter.startTime = time;
        return time;
    }

    public static void displayTeacherList(VideoPlayerPresenter2 presenter, List list) {
        presenter.showTeacherList(list);
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Sends the study record first, then reports watch time with the flag set to true.
     */
    public void finishPlayback() {
        startTrackingService();//发送学习记录
        recordWatchTime(true);//用于计算看了多少秒数
    }

    /**
     * Starts MainService with the currently selected item's knowledge ID, the app ID and the guid.
     * The map is wrapped in SerializableMap so it travels as one intent extra, alongside a tag
     * extra of 2 keyed by a string resource.
     */
    public void startTrackingService() {
        Intent i = new Intent(activity, MainService.class);
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("appID", String.valueOf(UserManager.getInstance().getAppID()));
        map.put("videoID", String.valueOf(chapterList.get(0).getChildKaoDianItems().get(selectedPosition).getKnowledgeID()));
        map.put("guid", UserManager.getInstance().getGuid());
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(map);
        i.putExtra(activity.getResources().getString(R.string.intent_tag_tag), 2);
        i.putExtra("map", myMap);
        activity.startService(i);
    }

    @Override
    public void next() {
        // Advances only while a later item exists. With 5 items, positions 0 to 3 move on and
        // position 4 stops. The move goes through onChildClick, so the same permission gating
        // applies.
        if (chapterList != null && chapterList.get(0).getChildKaoDianItems() != null && selectedPosition < chapterList.get(0).getChildKaoDianItems().size() - 1) {
            onChildClick(chapterList.get(0).getParentID(), chapterList.get(0).getChildKaoDianItems().get(selectedPosition + 1).getKnowledgeID(), selectedPosition + 1);
        }
    }

    @Override
    public void onFailure(int code, int tag, Object msg) {
        super.onFailure(code, tag, msg);
    }

    private void loadVideoSource(int materialCptId) {
        repository.loadSpeakPointVideos(cptId, parentName, materialCptId, hasKhTest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayListObserver(this));
    }

    /**
     * The knowledge id must be numeric, because Integer.parseInt throws on anything else.
     */
    private void loadKnowledgeDetail(String knowledgeId) {
        videoId = knowledgeId;
        repository.loadKnowledgeVideo(Integer.parseInt(knowledgeId), 2, 2)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new KnowledgeVideoObserver(this));
    }

    /**
     * Gson parses dataType into a raw Map, so JSON numbers arrive as Double, hence the double
     * casts. Example: {"MaterialCptID":12,"position_video":3,"isFree":"1"} gives materialCptId 12,
     * selectedPosition 3 and isFree 1. "isFree" is read as a String, so it must be a quoted
     * integer; a JSON number there fails the implicit String cast. The load is started before the
     * adapter is attached, and the list starts empty.
     */
    @Override
    public void initVideoList(String cptId, String dataType, String extra) {
        this.cptId = cptId;
        Gson jsonTool = new Gson();
        Map<String, ?> statusMap = jsonTool.fromJson(dataType, Map.class);
        Map<String, String> lastMap = (Map<String, String>) statusMap;
        int materialCptId = Double.valueOf((double) statusMap.get("MaterialCptID")).intValue();
        selectedPosition = Double.valueOf((double) statusMap.get("position_video")).intValue();
        isFree = Integer.valueOf(lastMap.get("isFree"));//判断是否能播放
        loadVideoSource(materialCptId);
        chapterAdapter = new CourseExpandableAdapter(this, activity, chapterList, isFree, 1, materialCptId);
        expandableList.setAdapter(chapterAdapter);
    }

    /**
     * The video id and exception text become the cptId and type arguments of postMaterialRecord.
     */
    @Override
    public void submitFeedback(String videoId, String exceptionText, String pos) {
        postMaterialRecord(videoId, exceptionText, pos);
    }

    @Override
    public void playKnowledge(String groupId, String knowledgeId) {
        loadKnowledgeDetail(knowledgeId);
    }

    /**
     * Reports feedback about the currently selected item, using its book, material chapter,
     * knowledge id and summary plus the group's name and parent name. FeedBackSubmitObserver
     * handles the reply.
     */
    private void postMaterialRecord(String cptId, String type, String videoType) {
        VideoPlayListKaoDian.KnowledgeItem kaoDian = chapterList.get(0).getChildKaoDianItems().get(selectedPosition);
        repository.submitErrorFeedback(kaoDian.getBookID(),
                        1, kaoDian.getMaterialCptID(),
                        kaoDian.getKnowledgeID(),
                        cptId, type, kaoDian.getSummary(),
                        chapterList.get(0).getName(),
                        chapterList.get(0).getParentName(), "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedBackSubmitObserver(this));
    }

    @Override
    public void showBuyDialog() {
        // Both texts are built for the "SpeakPoint" module and shown together in the purchase
        // dialog.
        String versionText = StrUtil.Companion.buildVersionText("SpeakPoint", UserManager.getInstance().getSubjectType(), UserManager.getInstance().getAppID());
        String buildSlip = FpPermissionManager.getInstance().buildVersionNameText("SpeakPoint");
        SlipDialog.getInstance().showBuyDialog(activity, UserManager.getInstance().getAppVnName(), buildSlip, versionText);
    }

    @Override
    public void showTeachers() {
        // Delegates to loadChapters, which requests the teacher list; TeacherListObserver handles
        // the result.
        loadChapters();
    }

    private void loadChapters() {
        repository.loadTeacherList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TeacherListObserver(this));
    }

    @Override
    public void onChildClick(int groupId, int childId, int index) {
        String text = null;
        // Runs before selectedPosition changes, so the elapsed time is reported against the item
        // being left.
        recordWatchTime(false);       //记录播发时间
        // isFree 0 gates each item; the else branch at the bottom plays anything.
        if (isFree == 0) {
            // For subject type 6 the rule depends on the clicked item's permissionID: tourists may
            // play only permissionID 0, and registered users anything except 2. For other subject
            // types only index 0 plays. Every refused case opens the buy dialog.
            if (UserManager.getInstance().getSubjectType() == 6) {
                VideoPlayListKaoDian.KnowledgeItem firstItem = chapterList.get(0).getChildKaoDianItems().get(index);
                if (UserManager.getInstance().isTourist()) {
                    //游客
                    if (firstItem.getPermissionID() == 0) {
                        showKnowledgeText(chapterList.get(0).getChildKaoDianItems().get(index));
                        loadKnowledgeDetail("" + childId);
                        // The new item is marked 1 before the old one is cleared to 0. If index
                        // equals selectedPosition, the clear runs last and the item ends at 0.
                        chapterList.get(0).getChildKaoDianItems().get(index).setState(1);
                        chapterList.get(0).getChildKaoDianItems().get(selectedPosition).setState(0);
                        text = chapterList.get(0).getChildKaoDianItems().get(index).getSummary();
                        activity.showKnowledgeButton(null);
                        int seekPosition = chapterList.get(0).getChildKaoDianItems().get(index).getProgress();
                        int seekPercent = chapterList.get(0).getChildKaoDianItems().get(index).getPercent();
                        Log.e("TAGPROGRESS", seekPosition + "不是VIP");
                        // Nearly finished videos restart: percent 100 seeks to 0, while percent 40
                        // with progress 125 resumes at 125.
                        activity.setProgressSeconds(seekPercent > 99 ? 0 : seekPosition);
                        activity.setTitleContent(text);
                        // Updated only after the old item's state is cleared, and before the
                        // adapter redraws with the new highlight.
                        selectedPosition = index;
                        chapterAdapter.notifyDataSetChanged();
                        activity.showLoading();
                    } else {
                        showBuyDialog();
                    }
                } else {
                    //注册用户
                    if (firstItem.getPermissionID() != 2) {
                        showKnowledgeText(chapterList.get(0).getChildKaoDianItems().get(index));
                        loadKnowledgeDetail("" + childId);
                        chapterList.get(0).getChildKaoDianItems().get(index).setState(1);
                        chapterList.get(0).getChildKaoDianItems().get(selectedPosition).setState(0);
                        text = chapterList.get(0).getChildKaoDianItems().get(index).getSummary();
                        activity.showKnowledgeButton(null);
                        int seekPosition = chapterList.get(0).getChildKaoDianItems().get(index).getProgress();
                        int seekPercent = chapterList.get(0).getChildKaoDianItems().get(index).getPercent();
                        Log.e("TAGPROGRESS", seekPosition + "不是VIP");
                        activity.setProgressSeconds(seekPercent > 99 ? 0 : seekPosition);
                        activity.setTitleContent(text);
                        selectedPosition = index;
                        chapterAdapter.notifyDataSetChanged();
                        activity.showLoading();
                    } else {
                        showBuyDialog();
                    }
                }
            } else {
                if (index == 0) {
                    showKnowledgeText(chapterList.get(0).getChildKaoDianItems().get(index));
                    loadKnowledgeDetail("" + childId);
                    chapterList.get(0).getChildKaoDianItems().get(index).setState(1);
                    chapterList.get(0).getChildKaoDianItems().get(selectedPosition).setState(0);
                    text = chapterList.get(0).getChildKaoDianItems().get(index).getSummary();
                    activity.showKnowledgeButton(null);
                    int seekPosition = chapterList.get(0).getChildKaoDianItems().get(index).getProgress();
                    int seekPercent = chapterList.get(0).getChildKaoDianItems().get(index).getPercent();
                    Log.e("TAGPROGRESS", seekPosition + "不是VIP");
                    activity.setProgressSeconds(seekPercent > 99 ? 0 : seekPosition);
                    activity.setTitleContent(text);
                    selectedPosition = index;
                    chapterAdapter.notifyDataSetChanged();
                    activity.showLoading();
                } else {
                    showBuyDialog();
                }
            }
        } else {
            // Unrestricted playback, with the same steps as the gated branches, except that
            // loading is shown first.
            activity.showLoading();
            showKnowledgeText(chapterList.get(0).getChildKaoDianItems().get(index));
            loadKnowledgeDetail("" + childId);
            chapterList.get(0).getChildKaoDianItems().get(index).setState(1);
            chapterList.get(0).getChildKaoDianItems().get(selectedPosition).setState(0);
            text = chapterList.get(0).getChildKaoDianItems().get(index).getSummary();

            int seekPosition = chapterList.get(0).getChildKaoDianItems().get(index).getProgress();
            int seekPercent = chapterList.get(0).getChildKaoDianItems().get(index).getPercent();
            Log.e("TAGPROGRESS", seekPosition + "是VIP");
            activity.setProgressSeconds(seekPercent > 99 ? 0 : seekPosition);
            activity.showKnowledgeButton(null);
            activity.setTitleContent(text);
            selectedPosition = index;
            chapterAdapter.notifyDataSetChanged();
        }
    }

    private void recordWatchTime(final boolean flag) {
        long endTime = System.currentTimeMillis();
        int elapsed = Long.valueOf(endTime - startTime).intValue();
        // Negative differences clamp to 0, and integer division truncates: 61999 ms gives 61
        // seconds.
        int seconds = elapsed < 0 ? 0 : elapsed / 1000;
        // The middle argument is JSON built by hand. parentName and summary go through Gson and
        // are quoted and escaped, but cptId is inserted raw, so it must itself be a valid JSON
        // value. Example: parentName "Ch 1", cptId "42", summary "A" gives {"one":"Ch
        // 1","two":42,"three":"A"}.
        repository.loadPlayList(chapterList.get(0).getChildKaoDianItems().get(selectedPosition).getKnowledgeID(),
                "{\"one\":" + new Gson().toJson(parentName) + ",\"two\":" + cptId + "," + "\"three\":" + new Gson().toJson(chapterList.get(0).getChildKaoDianItems().get(selectedPosition).getSummary()) + "}",
                seconds);
        int appId = UserManager.getInstance().getAppID();
        /**第二个接口*/
        Map<String, Object> map = new HashMap<>();
        map.put("guid", UserManager.getInstance().getGuid());
        map.put("videoID", String.valueOf(chapterList.get(0).getChildKaoDianItems().get(selectedPosition).getKnowledgeID()));
        map.put("appID", String.valueOf(appId));
        map.put("videoName", chapterList.get(0).getChildKaoDianItems().get(selectedPosition).getSummary());
        // The progress values come from the activity's two counters, fetchFirstCount and
        // fetchSecondCount.
        map.put("progress", activity.fetchFirstCount());
        map.put("totalProgress", activity.fetchSecondCount());
        map.put("type", 1);
        // Subscribed without scheduler operators, unlike the other loads. The flag is passed on to
        // ProgressObserver.
        repository.loadProgress(map).subscribe(new ProgressObserver(this, flag));
    }

    private void showTeacherList(List<VideoTeacherBean.DataBean.TeacherItem> items) {
        // A null or empty list shows the empty layout instead. Otherwise a new adapter replaces
        // the old one on every call.
        if (items != null && items.size() > 0) {
            teacherList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            teacherAdapter = new TeacherListAdapter(items, activity, R.layout.list_item_teacher_layout);
            teacherList.setAdapter(teacherAdapter);
        } else {
            teacherList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showKnowledgeText(VideoPlayListKaoDian.KnowledgeItem data) {
        String contentText = data.getKnowledgeText();
        WordUtils wordUtils = new WordUtils(activity);
        // The knowledge HTML has its paths formatted and its image paths resolved against the
        // item's book id before rendering. The image getter is bound to summaryView, so images
        // load into that view.
        String pathFormat = wordUtils.formatPath(contentText);
        String result = wordUtils.replaceImagePath(pathFormat, data.getBookID());
        Spanned spanned = Html.fromHtml(result, new HtmlImageGetter(summaryView, activity), null);
        summaryView.setText(spanned);
    }
}
