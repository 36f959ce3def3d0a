/*
 * Takes each feedback list result from an RxJava stream, passes it to the chapter screen's
 * showFeedBack, then makes that screen's feedback list and submit control visible. Errors are only
 * logged and leave the screen unchanged, and completion and subscription do nothing.
 */
package app.ui.presenter;

import android.util.Log;
import android.view.View;

import com.norvetec.baodian.entity.FeedBackBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 反馈列表结果的观察者
 */
public class FeedbackObserver implements Observer<FeedBackBean> {
    public final ChapterActivity view;
    public FeedbackObserver(ChapterActivity view) {
        this.view = view;
    }

    @Override
    public void onNext(FeedBackBean o) {
        Log.e("TAJKDGAJKLDGALKGAL",o.toString());
        // The activity is looked up through ChapterActivity.getActivity for each call, so the
        // result is shown before the two views become visible.
        ChapterActivity.getActivity(view).showFeedBack(o);
        ChapterActivity.getActivity(view).answerFanKuiList.setVisibility(View.VISIBLE);
        ChapterActivity.getActivity(view).commitFeedback.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAJKDGAJKLDGALKGAL",e.toString());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
