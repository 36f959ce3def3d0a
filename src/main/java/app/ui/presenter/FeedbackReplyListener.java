/*
 * onReply builds the request from the presenter's guid and app id, plus the feedback id and text
 * that the adapter passes in. It then subscribes an anonymous observer to commitVideoMessage. Any
 * delivered body counts as success, shows a toast and reloads the list through the owner's
 * loadFeedback. A failure only shows a network hint, and nothing is retried.
 */
package app.ui.presenter;

import android.widget.Toast;

import com.norvetec.baodian.mvp.ui.adapter.FeedBackVideoAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Sends a follow-up (追问) on one video feedback and reloads the list once it is stored.
 */
public class FeedbackReplyListener implements FeedBackVideoAdapter.ReplyListener {
    public final FeedbackVideoPresenter owner;

    public FeedbackReplyListener(FeedbackVideoPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onReply(int errorTestFeedbackID, String feedbackContent) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("guid", FeedbackVideoPresenter.getPresenter(owner).getGuid());
        parms.put("appID", FeedbackVideoPresenter.getPresenter(owner).getAppId());
        parms.put("ErrorTestFeedbackID", errorTestFeedbackID);
        // The keys are sent exactly as written; these two are capitalised, unlike guid and appID.
        parms.put("FeedbackContent", feedbackContent);
        parms.put("client", "Android原生");
        FeedbackVideoPresenter.getPresenter(owner).commitVideoMessage(parms).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // The body is not read; reaching onNext is enough to be treated as success.
                Toast.makeText(FeedbackVideoPresenter.getActivity(owner), "追问成功", Toast.LENGTH_SHORT).show();
                // Reloads the whole list so the new follow-up appears in its thread.
                owner.loadFeedback();
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(FeedbackVideoPresenter.getActivity(owner), "请检查网络设置", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
