/*
 * Wraps the inherited httpUtils accept-button call so the request runs on the RxJava io scheduler
 * and its ResponseBody is delivered on the Android main thread.
 */
package app.presenter;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class AcceptButtonPresenter extends BaseVideoModel {

    public AcceptButtonPresenter(Activity activity) {
        super(activity);
    }

    public Observable<ResponseBody> loadAcceptButton(Map<String,Object> map) {
        return httpUtils.setAcceptButton(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
