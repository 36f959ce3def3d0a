/*
 * Builds the video feedback screen's presenter by pairing its activity with a
 * VideoFeedbackPresenter, then loads the feedback list through that presenter. Results go to
 * VideoFeedbackObserver, and replies from the adapter go to FeedbackReplyListener.
 */
package app.ui.presenter;

import app.presenter.VideoFeedbackPresenter;

import com.norvetec.baodian.mvp.ui.activity.FeedbackVideoActivity;
import com.norvetec.baodian.mvp.ui.adapter.FeedBackVideoAdapter;

import java.util.HashMap;
import java.util.Map;

public class FeedbackVideoPresenter extends BasePresenter2 {
    public FeedbackVideoActivity activity;
    public VideoFeedbackPresenter presenter;
    public FeedbackVideoPresenter(FeedbackVideoActivity activity) {
        super(activity);
        this.activity = activity;
        this.presenter = new VideoFeedbackPresenter(this.activity);
    }

    public static FeedbackVideoActivity getActivity(FeedbackVideoPresenter owner) {
        return owner.activity;
    }

    public static VideoFeedbackPresenter getPresenter(FeedbackVideoPresenter owner) {
        return owner.presenter;
    }

    /**
     * Asks for page 0 with up to 50 rows, identifying the user by guid and the app by its ID.
     */
    public void loadFeedback() {
        Map<String, Object> parms = new HashMap<>();
        parms.put("guid", presenter.getGuid());
        parms.put("appID", presenter.getAppId());
        parms.put("curPage", 0);
        parms.put("eachPageNum", 50);
        parms.put("client", "Android原生");
        // No schedulers are set here, so the call runs on whatever threads the observable returned
        // by loadVideoFeedbackList already uses.
        presenter.loadVideoFeedbackList(parms).subscribe(new VideoFeedbackObserver(this));
    }

    public FeedBackVideoAdapter.ReplyListener adapterListener = new FeedbackReplyListener(this);
}
