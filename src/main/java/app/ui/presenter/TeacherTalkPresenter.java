/*
 * Drives the teacher message screen in two requests: loadTeacherTalk fetches the message list for
 * TeacherTalkConsumer, which for a non-zero feedback id calls loadFeedTalk, and loadFeedTalkList
 * then fetches the feedback rows for FeedTalkConsumer. The static getters and setters let those
 * consumer classes read and fill replyList, childTableId and allTestId, which hold the feedback
 * thread shown last.
 */
package app.ui.presenter;

import android.view.View;

import app.util.UserManager;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.activity.TeacherStudentListActivity;

import app.presenter.TeacherFeedbackPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 老师列表
 */
public class TeacherTalkPresenter extends LegacyAsyncRequester {
    public TeacherStudentListActivity teacherStudentListActivity;
    public TeacherFeedbackPresenter model;
    /**
     * Filled by FeedTalkConsumer; the same list object is passed to FeedTalkAdapter.
     */
    public ArrayList<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replyList;
    public int childTableId;
    public int allTestId;
    public CompositeDisposable disposables = new CompositeDisposable();

    public TeacherTalkPresenter(TeacherStudentListActivity teacherStudentListActivity) {
        super(teacherStudentListActivity);
        this.teacherStudentListActivity = teacherStudentListActivity;
        model = new TeacherFeedbackPresenter(this.teacherStudentListActivity);
        replyList = new ArrayList<>();
        this.teacherStudentListActivity.setTitleVisibility(View.GONE);
    }

    public static void loadFeedTalk(TeacherTalkPresenter presenter, int talkId) {
        presenter.loadFeedTalkList(talkId);
    }

    public static ArrayList getReplyList(TeacherTalkPresenter presenter) {
        return presenter.replyList;
    }

    public static int getChildTableId(TeacherTalkPresenter presenter) {
        return presenter.childTableId;
    }

    public static int getAllTestId(TeacherTalkPresenter presenter) {
        return presenter.allTestId;
    }

    public static TeacherStudentListActivity getActivity(TeacherTalkPresenter presenter) {
        return presenter.teacherStudentListActivity;
    }

    /**
     * Both setters return the value they store.
     */
    public static int setChildTableId(TeacherTalkPresenter presenter, int childTableID) {
        presenter.childTableId=childTableID;
        return childTableID;
    }

    public static int setAllTestId(TeacherTalkPresenter presenter, int allTestID) {
        presenter.allTestId=allTestID;
        return allTestID;
    }

    /**
     * Delegates to the inherited release().
     */
    public void onDestroy() {
        release();
    }

    /**
     * 加载老师列表
     */
    public void loadTeacherTalk() {
        // TeacherTalkConsumer dismisses the loading indicator on success, TeacherTalkErrorConsumer
        // on a failure.
        teacherStudentListActivity.showLoading2(); //显示Loading
        // Results are delivered on the main thread, since TeacherTalkConsumer updates the
        // activity's views.
        Disposable disposable = model.getTeacherTalk()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TeacherTalkConsumer(this), new TeacherTalkErrorConsumer(this));
        disposables.add(disposable);

    }

    /**
     * 加载所有的留言列表
     */
    private void loadFeedTalkList(int feedId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("guid", UserManager.getInstance().getGuid());
        map.put("appID", UserManager.getInstance().getAppID());
        map.put("appEName", UserManager.getInstance().getAppEName());
        // Asks for curPage 0 with 50 rows per page; FeedTalkConsumer searches only the rows of
        // this one response for feedId.
        map.put("curPage", 0);
        map.put("eachPageNum", 50);
        model.getTeacherFeedbackList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedTalkConsumer(this, feedId), new TeacherTalkErrorConsumer(this));
    }


}
