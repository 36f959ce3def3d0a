/*
 * Loads the feedback conversation list for an activity. loadData shows a loading state, resets the
 * red-dot counter through PageRouter, builds a paged request and passes the result to
 * FeedTalkObserver. That observer reaches the activity again through the static getActivity
 * accessor.
 */
package app.ui.presenter;

import android.content.Context;

import app.presenter.FeedbackPresenter2;
import app.util2.PageRouter;

import com.norvetec.baodian.mvp.ui.activity.FeedBackListActivity;

import java.util.HashMap;

public class FeedBackListPresenter extends BasePresenter2 {
    public FeedbackPresenter2 feedBackModel;
    public FeedBackListActivity feedBackListActivity;

    public FeedBackListPresenter(FeedBackListActivity feedBackListActivity) {
        super(feedBackListActivity);
        this.feedBackListActivity = feedBackListActivity;
        feedBackModel = new FeedbackPresenter2(feedBackListActivity);
    }

    public void loadData() {
        feedBackListActivity.showLoading2();
        PageRouter.getInstance((Context) feedBackListActivity).uploadRedDot(0);
        HashMap<String, Object> map = new HashMap<>();
        map.put("guid", feedBackModel.getGuid());
        map.put("appID", feedBackModel.getAppId());
        // Page 0 is always requested with 50 entries, so this call never fetches anything past the
        // first 50.
        map.put("curPage", 0);
        map.put("eachPageNum", 50);


        feedBackModel.loadTalkList(map).subscribe(new FeedTalkObserver(this));
    }

    public static FeedBackListActivity getActivity(FeedBackListPresenter presenter) {
        return presenter.feedBackListActivity;
    }
}
