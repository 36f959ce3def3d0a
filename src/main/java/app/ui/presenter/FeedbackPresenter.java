/*
 * Loads one of two feedback lists into views borrowed from NotalkAnswerFragment, choosing by the
 * type string given at construction. For "Test_Questions" it requests a page through
 * TalkPresenter.fetchTalkList and hands the result to QuestionFeedbackObserver. Any other non-null
 * type requests the list through submitYiJian and FeedbackListObserver. Those observers reach back
 * through the static getters, so the view fields bound in the constructor are shared with them. A
 * null type makes loadFeedback do nothing.
 */
package app.ui.presenter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.UserManager;
import app.presenter.TalkPresenter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.activity.TheQuestionActivity;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.NotalkAnswerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedbackPresenter extends BasePresenter2 {
    public TalkPresenter feedbackApi;
    /**
     * Exposed through getRows; nothing in this class fills it.
     */
    public List<FeedTalkListBean.DataBean.RowsBean> rows = new ArrayList<>();
    public List<FeedTalkListBean.DataBean.RowsBean.TestInfoBean.TestItemsBean> testItems = new ArrayList<>();
    public String type;
    public TheQuestionActivity activity;
    public TextView emptyText;
    public ImageView emptyImage;
    public LinearLayout emptyLayout;
    public XRecyclerView recyclerView;

    /**
     * The view fields are copied from the fragment here, so the fragment's views must already
     * exist when this presenter is built.
     */
    public FeedbackPresenter(TheQuestionActivity activity, NotalkAnswerFragment notalkAnswerFragment, String type) {
        super(activity);
        this.activity = activity;
        this.type = type;
        Log.e("DSGFSJGFS", type);
        feedbackApi = new TalkPresenter(this.activity);
        bindViews(notalkAnswerFragment);
    }

    public static List getRows(FeedbackPresenter feedbackPresenter) {
        return feedbackPresenter.rows;
    }

    public static XRecyclerView getRecyclerView(FeedbackPresenter feedbackPresenter) {
        return feedbackPresenter.recyclerView;
    }

    public static LinearLayout getEmptyLayout(FeedbackPresenter feedbackPresenter) {
        return feedbackPresenter.emptyLayout;
    }

    public static TheQuestionActivity getActivity(FeedbackPresenter feedbackPresenter) {
        return feedbackPresenter.activity;
    }

    public static TextView getEmptyText(FeedbackPresenter feedbackPresenter) {
        return feedbackPresenter.emptyText;
    }

    public static ImageView getEmptyImage(FeedbackPresenter feedbackPresenter) {
        return feedbackPresenter.emptyImage;
    }

    /**
     * Copies references only, so anything done through these fields changes the fragment's own
     * views.
     */
    private void bindViews(NotalkAnswerFragment notalkAnswerFragment) {
        recyclerView = notalkAnswerFragment.getRecyclerView();
        emptyText = notalkAnswerFragment.getEmptyTextView();
        emptyLayout = notalkAnswerFragment.getNoDataLayout();
        emptyImage = notalkAnswerFragment.getNoDataImage();
    }

    public void loadFeedback() {
        if (type != null) {
            if (type.equals("Test_Questions")) {    //我的试题反馈
                Log.e("KFHSKJFBSLKJFS", "试题反馈！");
                // This branch shows a loading indicator and asks for page 0 with up to 50 rows.
                // Here guid and appID come from TalkPresenter, while the other branch reads them
                // from UserManager and shows no indicator.
                activity.showLoading2();
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("guid", feedbackApi.getGuid());
                map.put("appID", feedbackApi.getAppId());
                map.put("curPage", 0);
                map.put("eachPageNum", 50);
                feedbackApi.fetchTalkList(map).subscribe(new QuestionFeedbackObserver(this));
            } else {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("guid", UserManager.getInstance().getGuid());
                map.put("AppEName", UserManager.getInstance().getAppEName());
                feedbackApi.submitYiJian(map).subscribe(new FeedbackListObserver(this));
            }
        }
    }
}
