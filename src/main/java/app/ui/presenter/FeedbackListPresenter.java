/*
 * Loads one of two feedback lists for a question screen, chosen by the mode string passed in.
 * Construction creates the talk model and takes the recycler view, empty-state text, layout and
 * image from the fragment, so those views are set before loadData runs. loadData requests either
 * the first page of teacher feedback or the opinion feedback list. The matching observer then
 * fills the shared rows and views through the static accessors.
 */
package app.ui.presenter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.presenter.TalkPresenter;
import app.util.UserManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.activity.TheQuestionActivity;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.IsTeacherAnswerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedbackListPresenter extends BasePresenter2 {
    /**
     * Fixed at construction; "Test_Questions" selects teacher feedback, and any other value
     * selects opinion feedback.
     */
    public final String mode;
    public XRecyclerView recyclerView;
    public LinearLayout contentLayout;
    public TheQuestionActivity activity;
    public TalkPresenter model;
    public ImageView emptyImage;
    public TextView tipText;
    /**
     * Backing rows for the list, reached by observers through getRows.
     */
    public List<FeedTalkListBean.DataBean.RowsBean> rows = new ArrayList<>();
    public List<FeedTalkListBean.DataBean.RowsBean.TestInfoBean.TestItemsBean> testItems = new ArrayList<>();

    public FeedbackListPresenter(TheQuestionActivity theQuestionActivity, final IsTeacherAnswerFragment summaryFragment, String mode) {
        super(theQuestionActivity);
        this.activity = theQuestionActivity;
        model = new TalkPresenter(activity);
        this.mode = mode;
        bindViews(summaryFragment);
    }

    public static List getRows(FeedbackListPresenter presenter) {
        return presenter.rows;
    }

    public static LinearLayout getContentLayout(FeedbackListPresenter presenter) {
        return presenter.contentLayout;
    }

    public static XRecyclerView getRecyclerView(FeedbackListPresenter presenter) {
        return presenter.recyclerView;
    }

    public static TheQuestionActivity getActivity(FeedbackListPresenter presenter) {
        return presenter.activity;
    }

    public static TextView getTipText(FeedbackListPresenter presenter) {
        return presenter.tipText;
    }

    public static ImageView getEmptyImage(FeedbackListPresenter presenter) {
        return presenter.emptyImage;
    }


    /**
     * Copies the fragment's view references once, so views the fragment replaces later are not
     * seen here.
     */
    private void bindViews(IsTeacherAnswerFragment fragment) {
        recyclerView = fragment.getRecyclerView();
        tipText = fragment.getEmptyTextView();
        contentLayout = fragment.getNoDataLayout();
        emptyImage = fragment.getNoDataImage();
    }

    public void loadData() {

        // Calling equals on mode means a null mode throws here, so one must be passed at
        // construction.
        if (mode.equals("Test_Questions")) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("guid", model.getGuid());
            params.put("appID", model.getAppId());
            // Page 0 with 50 per page, so a single call requests at most the first 50 items.
            params.put("curPage", 0);
            params.put("eachPageNum", 50);
            model.fetchTeacherFeedback(params).subscribe(new FeedbackListObserver2(this));
        } else {
            HashMap<String, Object> params = new HashMap<>();
            // The opinion request reads its ids from the user manager rather than from the model.
            params.put("guid", UserManager.getInstance().getGuid());
            params.put("AppEName", UserManager.getInstance().getAppEName());
            model.submitYiJian(params).subscribe(new OpinionFeedbackObserver(this));
        }

    }
}
