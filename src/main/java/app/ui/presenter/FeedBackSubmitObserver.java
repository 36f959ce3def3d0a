/*
 * Receives the Boolean result of a feedback submission for a video player presenter. Only a true
 * result shows a toast thanking the user and saying the feedback will be checked and answered
 * soon; false and errors show nothing.
 */
package app.ui.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FeedBackSubmitObserver implements Observer<Boolean> {
    public final VideoPlayerPresenter2 presenter;

    public FeedBackSubmitObserver(VideoPlayerPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean result) {

        if (result) {
            VideoPlayerPresenter2.getActivity(presenter).showToast("感谢您的反馈，我们会尽快\n核实并给您答复");
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
