/*
 * Holds the free video list and the index of the playing item, and routes every playback through
 * play. play marks the item as playing and updates the title, the loading state and the knowledge
 * text. loadVideo then fetches the play address for the item at currentIndex, and bindPlayUrl
 * hands it to the activity. The list arrives through VideoListObserver from loadVideoList. The
 * static helpers let that observer and the grid's ItemClickListener reach the private methods.
 * Play address requests are held in one CompositeDisposable.
 */
package app.ui.presenter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.course.pay.adapter.expand.FreeVideoGridAdapter;
import app.course.pay.adapter.expand.TeacherListAdapter;
import app.mvp.contract.VideoPlayContract;
import app.presenter.VideoPlayerModel;
import app.util2.PageRouter;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoListItemBean;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.entity.VideoTeacherBean;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.utils.WordUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the free trial videos ("SpeakPointFree") on the video player screen: loads the free
 * catalogue with the teacher list, shows the videos as a grid, plays the chosen one and moves on
 * to the next when a video ends.
 */
public class VideoPlayerPresenter implements VideoPlayContract.VideoPlayerActions {

    public final VideoPlayerActivity activity;
    public final VideoPlayerModel repository;
    public final List<VideoListItemBean> items = new ArrayList<>();
    /**
     * One adapter for the whole screen; play passes items to it again so it redraws the playing
     * marks.
     */
    public final FreeVideoGridAdapter gridAdapter = new FreeVideoGridAdapter();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Index into items of the video playing (or about to play once the list arrives).
     */
    public int currentIndex;
    /**
     * Module code parsed from the function name in loadVideoList; every play address request sends
     * it, so loadVideoList must run before the first play.
     */
    public int videoType;

    public VideoPlayerPresenter(VideoPlayerActivity activity) {
        this.activity = activity;
        repository = new VideoPlayerModel(activity);
        gridAdapter.setListener(new ItemClickListener(this));
        activity.freeVideoList.setLayoutManager(new GridLayoutManager(activity, 2));
        activity.freeVideoList.setAdapter(gridAdapter);
    }

    /**
     * Static accessors for the helper classes in this package; they return the live fields.
     */
    public static List<VideoListItemBean> getItems(VideoPlayerPresenter presenter) {
        return presenter.items;
    }

    public static FreeVideoGridAdapter getGridAdapter(VideoPlayerPresenter presenter) {
        return presenter.gridAdapter;
    }

    public static int getCurrentIndex(VideoPlayerPresenter presenter) {
        return presenter.currentIndex;
    }

    /**
     * fromTap is true for a grid tap, which is refused when the item is already playing.
     */
    public static void playItem(VideoPlayerPresenter presenter, int position, boolean fromTap) {
        presenter.play(position, fromTap);
    }

    public static void showKnowledge(VideoPlayerPresenter presenter, String knowledgeTxt, int bookID) {
        presenter.showKnowledgeText(knowledgeTxt, bookID);
    }

    public static void showTeachers(VideoPlayerPresenter presenter, List teachers) {
        presenter.showTeacherList(teachers);
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadVideoList(String parent, String videoListJson, String videoFunction) {
        // parent and videoListJson are not read; the catalogue comes from the repository.
        videoType = PageRouter.getInstance(activity).parseModuleCode(videoFunction);
        repository.loadCatalogueAndTeachers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoListObserver(this));
    }

    @Override
    public void loadVideo(String videoFunction, String videoJson) {
        // Both arguments are ignored, because the item comes from currentIndex, so play sets the
        // index first. The item is captured here, so the reply is bound to it even if currentIndex
        // moves before the response arrives.
        VideoListItemBean item = items.get(currentIndex);
        disposables.add(repository.loadVideoPlayUrl(item.getId(), videoType, 0, item.getBookID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> bindPlayUrl(bean, item),
                        throwable -> ToastUtils.showShort("获取视频地址失败")));
    }

    @Override
    public void next() {
        // Stops at the last item: with 5 items, index 4 plays nothing further. false marks the
        // call as automatic, so it is never refused.
        if (currentIndex < items.size() - 1) {
            play(currentIndex + 1, false);
        }
    }

    @Override
    public void submitFeedback(String errorType, String feedbackContent, String videoFunction) {
        // The free videos have no feedback tab: the screen never submits for SpeakPointFree.
    }

    /**
     * Marks the item at position as the one playing and requests its play address. A tap on the
     * video already playing only says so.
     */
    private void play(int position, boolean fromTap) {
        VideoListItemBean item = items.get(position);
        // Only taps are refused for the playing item; next passes false and so always reloads.
        if (fromTap && item.isPlaying().get()) {
            ToastUtils.showShort("您选择的视频正在播放中！");
            return;
        }
        // All flags are cleared first, so exactly one item ends up marked as playing.
        for (VideoListItemBean temp : items) {
            temp.isPlaying().set(false);
        }
        item.isPlaying().set(true);
        currentIndex = position;
        gridAdapter.setItems(items);
        activity.setTitleContent(item.getItemName().get());
        activity.showLoading();
        showKnowledgeText(item.getKnowledgeTxt(), item.getBookID());
        // loadVideo runs last, after currentIndex was updated, since it reads that index.
        loadVideo("", "");
    }

    private void bindPlayUrl(VideoPlayerBean bean, VideoListItemBean item) {
        // The item's stored progress is handed to the activity before the video is bound.
        activity.setProgressSeconds(item.getProgress());
        activity.bindVideo(bean.getData().getVideoMeta().getVideoId(),
                bean.getData().getPlayAuth(),
                bean.getData().getVideoMeta().getCoverURL(),
                String.valueOf(item.getId()));
    }

    private void showKnowledgeText(String knowledgeTxt, int bookID) {
        WordUtils wordUtils = new WordUtils(activity);
        // The text is escaped first, then passed through formatBookImages with bookID before
        // display.
        activity.showDetailHtml(wordUtils.formatBookImages(wordUtils.escapeHtml(knowledgeTxt), bookID));
    }

    private void showTeacherList(List<VideoTeacherBean.DataBean.TeacherItem> teachers) {
        // Null and empty lists both show the empty layout.
        if (teachers != null && !teachers.isEmpty()) {
            activity.teacherList.setVisibility(View.VISIBLE);
            activity.teacherEmptyLayout.setVisibility(View.GONE);
            activity.teacherList.setAdapter(new TeacherListAdapter(teachers, activity,
                    R.layout.list_item_teacher_layout));
        } else {
            activity.teacherList.setVisibility(View.GONE);
            activity.teacherEmptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
