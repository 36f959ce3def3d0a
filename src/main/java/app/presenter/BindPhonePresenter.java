/*
 * Wraps the phone-binding requests from httpUtils: bind a phone, send a verify code, and check
 * whether a phone is already bound. Each returns a cold Observable that runs on io and delivers on
 * the main thread. Nothing is sent until the caller subscribes, and results can update views
 * directly.
 */
package app.presenter;

import android.app.Activity;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class BindPhonePresenter extends BaseVideoModel {
    public BindPhonePresenter(Activity view) {
        super(view);
    }

    public Observable<ResponseBody> bindPhone(Map<String, Object> params) {
        return httpUtils.bandUserPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> getVerifyCode(Map<String, Object> params) {
        return httpUtils.getUserYanZheng(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserLoginBean> checkBindPhone(Map<String, Object> params) {
        return httpUtils.isbindUserPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
