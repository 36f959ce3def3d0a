/*
 * Sends a password change built from the caller's parameter map through the inherited httpUtils
 * client. The request runs on the RxJava io scheduler and the response is delivered on the Android
 * main thread.
 */
package app.presenter;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class ChangePwdPresenter extends BaseVideoModel {


    public ChangePwdPresenter(Activity activity) {
        super(activity);
    }

    public Observable<ResponseBody> changePwd(Map<String, Object> map ){
        return httpUtils.setChangePwd(map).subscribeOn(Schedulers.io()) //订阅的在子线程，就是在哪个线程发射
                .observeOn(AndroidSchedulers.mainThread());  //观察者在主线程收到上面发射的结果
    }
}
