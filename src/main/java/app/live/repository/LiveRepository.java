/*
 * Wraps the four live-course requests of httpUtils, inherited from BaseVideoModel, as Observables.
 * Each method passes its request map unchanged, subscribes on the io scheduler and observes on the
 * Android main thread, so the observers in LiveListPresenter can update views directly.
 */
package app.live.repository;

import android.app.Activity;

import app.presenter.BaseVideoModel;

import com.norvetec.baodian.entity.LiveListShowBean;
import com.norvetec.baodian.entity.LiveNextShowBean;
import com.norvetec.baodian.entity.LiveOtherBean;
import com.norvetec.baodian.entity.LiveQueryClassBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LiveRepository extends BaseVideoModel {

    public LiveRepository(Activity activity) {
        super(activity);
    }

    /**
     * Zipped with queryLiveNext and queryLiveSmallClass; because each source is observed on the
     * main thread, the merged LiveBean reaches LiveDataObserver there too.
     */
    public Observable<LiveQueryClassBean> queryLiveClass(Map<String, Object> requestDataMap) {
        return httpUtils.inquireLiveClass(requestDataMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<LiveNextShowBean> queryLiveNext(Map<String, Object> requestDataMap) {
        return  httpUtils.inquireLiveNext(requestDataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only query that loadLiveList calls on its own, before any course ids are known; its ids
     * feed the other three.
     */
    public Observable<LiveListShowBean> queryLiveRoom(Map<String, Object> requestDataMap) {
        return httpUtils.inquireLiveRoom(requestDataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<LiveOtherBean> queryLiveSmallClass(Map<String, Object> requestDataMap) {
        return httpUtils.inquireLiveSmallClass(requestDataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
