/*
 * Repository for the change-password call. It passes the caller's parameter map to the inherited
 * network manager and returns the Observable with io subscription and main-thread observation
 * applied. The caller subscribes and handles the raw ResponseBody on the UI thread.
 */
package app.presenter;

import android.app.Activity;

import com.google.gson.Gson;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * 修改密码请求; the answer ({status, msg}) is delivered on the main thread and parsed with gson.
 */
public class ChangePwdApi extends BaseRepository {

    public Gson gson = new Gson();

    public ChangePwdApi(Activity activity) {
        super(activity);
    }

    public Observable<ResponseBody> changePwd(Map<String, Object> params) {
        return getNetWorkManager().setChangePwd("https://user.example/api/user/changePwd", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
