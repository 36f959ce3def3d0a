/*
 * Wraps two requests, getTaoLunList and setRed, each forwarding the caller's map to the inherited
 * httpUtils client. Each request runs on the io scheduler and results arrive on the Android main
 * thread, so subscribers can update views directly.
 */
package app.presenter;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class TaoLunPresenter extends BaseVideoModel {

    public TaoLunPresenter(Activity activity) {
        super(activity);
    }


    public Observable<ResponseBody> getTaoLunList(Map<String, Object> map){
        return httpUtils.getTaoLunList(map).subscribeOn(Schedulers.io()) //订阅的在子线程，就是在哪个线程发射
                .observeOn(AndroidSchedulers.mainThread());  //观察者在主线程收到上面发射的结果
    }

    public Observable<ResponseBody> setRed( Map<String,Object> map){
        return httpUtils.setRed(map)
                .subscribeOn(Schedulers.io()) //订阅的在子线程，就是在哪个线程发射
                .observeOn(AndroidSchedulers.mainThread());  //观察者在主线程收到上面发射的结果

    }
}
