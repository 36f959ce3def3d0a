/*
 * Forwards a talk response to the presenter's static populate helper; on error it passes null, so
 * that helper must accept a null bean.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.MyTalkBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyTalkObserver implements Observer<MyTalkBean> {

    public final FeedbackMessagePresenter presenter;

    public MyTalkObserver(FeedbackMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(MyTalkBean myTalkBean) {
        FeedbackMessagePresenter.populateMessagesFor(presenter, myTalkBean);
    }

    @Override
    public void onError(Throwable e) {
        FeedbackMessagePresenter.populateMessagesFor(presenter,null);
    }

    @Override
    public void onComplete() {

    }

}
