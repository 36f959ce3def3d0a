/*
 * Presenter for the video player when it plays a list of VideoKHTestBean items. The constructor
 * reads intent extras and takes views from VideoPlayerActivity. It holds the test list and the
 * current index, and loadVideo fetches a play URL for one test id through VideoPlayerModel.
 * VideoPlayerObserver receives the result on the main thread and binds it to the activity, using
 * the test id stored here.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.feedback.FeedbackHelper;

import app.mvp.contract.VideoPlayContract;
import app.course.pay.adapter.expand.OptionStyleLoader;
import app.course.pay.adapter.expand.TeacherListAdapter;
import app.presenter.VideoPlayerModel;

import com.norvetec.baodian.entity.VideoKHTestBean;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class KhTestPresenter implements VideoPlayContract.VideoPlayerActions, FeedbackHelper.Callback {


    public ListView listView;
    public OptionStyleLoader listAdapter;
    public String testId;
    public List<VideoKHTestBean> khTests;
    public String currentId;
    public int currentIndex;
    public VideoPlayerActivity activity;
    public TextView titleView;
    public TeacherListAdapter khTestLoader;
    public ListView khListView;
    public String parentName;
    public int khTestFlag;
    public RelativeLayout loadingLayout;
    public int loadCount = 0;
    public int pageNum;
    public RelativeLayout contentLayout;
    public VideoPlayerModel repository;

    public KhTestPresenter(VideoPlayerActivity activity) {
        this.activity = activity;
        parentName = this.activity.getIntent().getStringExtra("parentName");
        // Becomes 0 when the hasKHTest extra is absent.
        khTestFlag = this.activity.getIntent().getIntExtra("hasKHTest", 0);
        listView = this.activity.getKhVideoListView();
        titleView = this.activity.getTitleView();
        khListView = this.activity.getChapterList();
        contentLayout = this.activity.getKhVideoEmptyLy();
        khListView.setDividerHeight(0);
        loadingLayout = this.activity.getControlLayout();
        repository = new VideoPlayerModel(this.activity);
        khTests = new ArrayList<>();


    }

    public static String getTestId(KhTestPresenter presenter) {
        return presenter.testId;
    }

    public static VideoPlayerActivity getActivity(KhTestPresenter presenter) {
        return presenter.activity;
    }


    @Override
    public void next() {
        // Acts only when a later item exists: with 3 tests and currentIndex 1 the item at index 2
        // is passed on, and at index 2 nothing happens. currentIndex itself is not changed here.
        if (null != khTests && currentIndex < khTests.size() - 1) {
            playItem(0, khTests.get(currentIndex + 1).getID(), currentIndex + 1);
        }
    }

    @Override//当切换下一个视频
    public void loadVideo(String currentId, String currentTitle) {
        // The title is ignored; only the id is used.
        loadVideo(currentId);
    }

    @Override
    public void initData() {
        khListView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void loadVideoList(String currentId, String type, String otherId) {

    }

    @Override
    public void submitFeedback(String currentId, String type, String otherId) {

    }

    /**
     * Stores the id before the request so that VideoPlayerObserver can read it through getTestId;
     * a non-numeric id makes Integer.parseInt throw before anything is sent.
     */
    private void loadVideo(String testId) {
        this.testId = testId;
        // The request runs on the io scheduler and the result is observed on the main thread,
        // where the observer touches views.
        repository.loadVideoPlayUrl(Integer.parseInt(this.testId), 12, 0, -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoPlayerObserver((this)));
    }

    @Override
    public void playItem(int currentPosition, int duration, int bufferingProgress) {
    }

}
