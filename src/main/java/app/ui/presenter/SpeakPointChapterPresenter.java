/*
 * Drives a video chapter menu screen. It loads the catalogue for the activity's book and video
 * function, shows it in an expandable list, and supports a batch mode in which chapters are
 * selected and their video levels are fetched. The constructor reads its settings from the
 * activity and its intent. loadChapters sends results to VideoListObserver3, and showChapters
 * builds a fresh VideoChapterAdapter. The select-all, select-mode and submit methods use
 * chapterAdapter, so showChapters must have run before them.
 */
package app.ui.presenter;

import android.widget.ExpandableListView;
import android.widget.TextView;

import app.presenter.VideoPresenter;
import app.course.pay.adapter.expand.VideoChapterAdapter;
import app.ui.callback.ClickCallbacks;
import app.util.FpPermissionManager;
import app.util.UserManager;
import app.util2.StrUtil;

import com.norvetec.baodian.entity.ChapterData;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointChapterMenuActivity;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SpeakPointChapterPresenter implements ClickCallbacks.ActionCallback {

    public SpeakPointChapterMenuActivity activity;
    public ExpandableListView expandableListView;
    public ArrayList<ChapterData> chapters;
    public String videoFunction, bookName;
    /**
     * Kept for other classes through the static accessors; no method in this class changes it.
     */
    public int selectedCount = 0;
    public VideoPresenter dataSource;
    public int menuId;
    public VideoChapterAdapter chapterAdapter;
    public ArrayList<String> planChapterIds;
    /**
     * Passed to every new adapter; it is built around this presenter.
     */
    public RefreshCallback refreshCallback = new SelectAllCallback(this);
    public final int sharingFlag;
    public final int planType;

    public SpeakPointChapterPresenter(SpeakPointChapterMenuActivity activity) {
        this.activity = activity;
        this.bookName = activity.getIntent().getStringExtra("bookName");
        // This list is null if the intent has no extra (the course tab's book menu sends none).
        this.planChapterIds = activity.getIntent().getStringArrayListExtra("planChapterID");
        this.expandableListView = activity.getListView();
        // Removing the group indicator stops the list from drawing its default expand arrow.
        this.expandableListView.setGroupIndicator(null);
        this.chapters = new ArrayList<>();
        this.dataSource = new VideoPresenter(activity);
        this.menuId = activity.getBookId();
        // sharingFlag and planType come from the activity's chapter and knowledge IDs and are
        // passed unchanged to the adapter.
        this.sharingFlag = activity.getChapterId();
        this.planType = activity.getKnowledgeId();
        this.videoFunction = activity.getIntent().getStringExtra("VideoFunction");
    }

    public static SpeakPointChapterMenuActivity getActivity(SpeakPointChapterPresenter presenter) {
        return presenter.activity;
    }

    public static VideoChapterAdapter getAdapter(SpeakPointChapterPresenter presenter) {
        return presenter.chapterAdapter;
    }

    public static String getVideoFunction(SpeakPointChapterPresenter presenter) {
        return presenter.videoFunction;
    }

    public static int getSelectedCount(SpeakPointChapterPresenter presenter) {
        return presenter.selectedCount;
    }

    public static void setSelectedCount(SpeakPointChapterPresenter presenter, int count) {
        presenter.selectedCount = count;
    }

    @Override
    public void onAction() {
        // The product name, the version name text and the app version name are looked up for the
        // current video function and shown in a buy dialog.
        String productName = StrUtil.Companion.getFunPointName(this.videoFunction, UserManager.getInstance().getSubjectType(), UserManager.getInstance().getAppID());
        CharSequence versionName = FpPermissionManager.getInstance().buildVersionNameText(this.videoFunction);
        String appName = FpPermissionManager.getInstance().getAppVersionName();
        SlipDialog.getInstance().showBuyDialog(activity, appName, versionName.toString(), productName);
    }

    public void loadChapters() {
        activity.showLoading2();
        // The catalogue is fetched on the io scheduler and delivered on the main thread, after the
        // loading view is shown.
        dataSource.getCatalogWithRecord(menuId, videoFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoListObserver3(this));
    }

    public void showChapters(ArrayList<ChapterData> value, int i, int chapterId, int videoId) {
        // The batch button appears only when i is 1 and the user's app ID is 8280.
        if (i == 1 && UserManager.getInstance().getAppID() == 8280) {
            activity.showBatchButton();
        }
        // chapters is refilled in place, so the new adapter and the later select loops see the
        // same list object.
        chapters.clear();
        chapters.addAll(value);
        chapterAdapter = new VideoChapterAdapter(videoFunction, activity, chapters, i, this, bookName, sharingFlag, planType, refreshCallback);
        expandableListView.setAdapter(chapterAdapter);
        // Selection and the current IDs are set after setAdapter, on the new adapter, and then one
        // refresh is done at the end.
        // Without plan chapters nothing starts selected; the adapter reads its list on every row.
        chapterAdapter.setSelectedIds(planChapterIds != null ? planChapterIds : new ArrayList<>());
        chapterAdapter.setCurrentVideoId(videoId);
        chapterAdapter.setCurrentChapterId(chapterId);
        chapterAdapter.notifyDataSetChanged();
    }

    public void toggleSelectAll(String buttonText, TextView selectAllButton) {
        // The button text decides the action: "全选" selects every ID the adapter offers and sets
        // each chapter to state 1. Any other text clears the selection, sets each chapter to state
        // 3 and restores the text.
        if ("全选".equals(buttonText)) {
            selectAllButton.setText("取消全选");
            List<String> allIds = chapterAdapter.getSelectableIds();
            chapterAdapter.setSelectedIds(allIds);
            for (int i = 0; i < chapters.size(); i++) {
                chapterAdapter.updateChapterState(chapters.get(i), 1);
            }
        } else {
            chapterAdapter.setSelectedIds(new ArrayList<>());
            for (int i = 0; i < chapters.size(); i++) {
                chapterAdapter.updateChapterState(chapters.get(i), 3);
            }
            selectAllButton.setText("全选");
        }
        chapterAdapter.notifyDataSetChanged();
    }


    public void submitSelectedChapters() {
        List<String> selectedList = chapterAdapter.getSelectedList();
        if (selectedList != null && selectedList.size() > 0) {
            // The list's toString has its brackets removed, so [a, b] becomes "a, b", with a comma
            // and a space between IDs.
            String selectedIds = selectedList.toString()
                    .replaceAll("]", "")
                    .replaceAll("\\[", "");
            dataSource.getVideoLevels(selectedIds, videoFunction)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new VideoLevelObserver(this));
        } else {
            activity.showToast("请先选择!");
        }
    }

    /**
     * An i of 1 only turns on select mode; any other value first clears the selection and chapter
     * states, as deselect-all does, then turns it off.
     */
    public void setSelectAllState(int i, TextView selectAllButton) {
        if (i == 1) {
            chapterAdapter.setSelectMode(true);
        } else {
            chapterAdapter.setSelectedIds(new ArrayList<>());
            for (int j = 0; j < chapters.size(); j++) {
                chapterAdapter.updateChapterState(chapters.get(j), 3);
            }
            selectAllButton.setText("全选");
            chapterAdapter.setSelectMode(false);
        }
        chapterAdapter.notifyDataSetChanged();
    }

    public void onEmpty() {
    }

    /**
     * Single refresh hook; refreshCallback defaults to a SelectAllCallback.
     */
    public interface RefreshCallback {
        void refresh();
    }
}
