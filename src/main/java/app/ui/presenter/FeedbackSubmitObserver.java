/*
 * Handles the reply to a feedback submission. The JSON body is read once, parsed into a map, and
 * its status decides the outcome. Status 200 stores the returned feedback id on the presenter,
 * hides loading and shows a thank-you dialog; a message that contains the sensitive-word phrase
 * hides loading and shows that message; any other reply is only logged. A request error is logged
 * and hides loading.
 */
package app.ui.presenter;

import android.util.Log;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class FeedbackSubmitObserver implements Observer<ResponseBody> {

    public final ChapterActivity presenter;

    public FeedbackSubmitObserver(ChapterActivity presenter) {

        this.presenter = presenter;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody netBackBean) {
        try {
            // the body can be read only once, so keep its text for the log below
            String json = netBackBean.string();
            Map<String, Object> responseBody = ChapterActivity.getRepository(presenter).gson.fromJson(json, Map.class);
            // Gson puts JSON numbers into a Map as Double, so 200 arrives as 200.0 and is unboxed
            // before intValue.
            int status = Double.valueOf((double) responseBody.get("status")).intValue();
            String msg = (String) responseBody.get("msg");
            if (status == 200) {
                // The id inside data is a Double as well and is truncated to int, so 57.0 becomes
                // 57.
                Double feedbackId = (Double) ((Map) responseBody.get("data")).get("errorTestFeedbackID");
                ChapterActivity.setFeedbackId(presenter, feedbackId.intValue());
                ChapterActivity.getActivity(presenter).dismissLoading();
                new CustomAlertDialog(ChapterActivity.getActivity(presenter))
                        .create()
                        .setMessage("感谢您的反馈,我们会尽快核实并给您答复")
                        .setPositiveButton("确认 ", new BackClickListener2(this))
                        .show();
            } else if (msg.contains("包含敏感词")) {
                // The dialog shows the server's own message, and its button only hides loading
                // again through RefreshOnClickListener.
                ChapterActivity.getActivity(presenter).dismissLoading();
                new CustomAlertDialog(ChapterActivity.getActivity(presenter))
                        .create()
                        .setMessage(msg)
                        .setPositiveButton("确定 ", new RefreshOnClickListener(this))
                        .show();
            } else {
                // In this branch the loading view is never dismissed.
                Log.e("jKBDSKJBDIJVDJ", json);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("jKBDSKJBDIJVDJ", e.toString());
        ChapterActivity.getActivity(presenter).dismissLoading();
    }


    @Override
    public void onComplete() {

    }
}
