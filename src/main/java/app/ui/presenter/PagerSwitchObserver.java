package app.ui.presenter;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/**
 * After the request, stores the submitted configuration as the activity's config and moves the
 * view pager to page 3, whatever the response body holds.
 */
public class PagerSwitchObserver implements Observer<ResponseBody> {
    public final String pagerKey;
    public final SimulationExamPresenter3 presenter;

    public PagerSwitchObserver(SimulationExamPresenter3 presenter, String pagerKey) {

        this.presenter = presenter;
        this.pagerKey = pagerKey;
    }


    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody netBackBean) {
        SimulationExamPresenter3.getActivity(presenter).setConfigName(pagerKey);
        SimulationExamPresenter3.getActivity(presenter).randomPager.setCurrentItem(3);
    }

    @Override
    public void onError(Throwable e) {
        // Log.e throws when the message is null.
        Log.e("TAGRESPONSEBODYDATA", String.valueOf(e.getMessage()), e);

    }

    @Override
    public void onComplete() {
    }
}
