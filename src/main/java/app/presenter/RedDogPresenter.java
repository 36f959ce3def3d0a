/*
 * Fetches the showRedDog result for the given parameters, subscribing on io and delivering on the
 * main thread so callers can update views directly.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.MyTalkBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RedDogPresenter extends BaseVideoModel {
    public RedDogPresenter(Activity base) {
        super(base);
    }

    public Observable<MyTalkBean> fetchRedDog(Map<String, Object> param) {
        return httpUtils.showRedDog(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
