/*
 * Observer for the red-dot update request that only logs. A result map goes to the debug log and a
 * failure to the error log with its stack trace; no presenter state changes.
 */
package app.updatevideo.presenter;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * @描述：按日期更新阅读红点请求回调. The list is not touched here: it is loaded again (with the date
 * read) when the update log screen shows again.
 */

public class UpdateLogObserver implements Observer<Map> {
    public final UpdateLogPresenter presenter;

    public UpdateLogObserver(UpdateLogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Map map) {
        Log.d("UpdateLogObserver", "updateVideoRedDot: " + map);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("UpdateLogObserver", "updateVideoRedDot failed", e);
    }

    @Override
    public void onComplete() {

    }
}
