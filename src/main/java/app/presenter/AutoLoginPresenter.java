/*
 * Reads the stored user id and password from ACache and either sends the user to LoginActivity or
 * submits the credentials to the login endpoint, returning an Observable of String in both cases.
 * When either value is missing, it starts LoginActivity from the held context, calls killAll with
 * "LoginActivity" as its argument and emits a fixed marker string. Otherwise the network response
 * is flat-mapped through a LoginFunction built with this presenter and the same credentials.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.util.ACache;
import com.jess.arms.integration.AppManager;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 自动登录
 */
public class AutoLoginPresenter extends BaseRepository {

    /**
     * Holds the Activity passed to the constructor. It is used to start activities and is exposed
     * to helpers through the static getContext.
     */
    public Context context;

    public AutoLoginPresenter(@NotNull Activity activity) {
        super(activity);
        this.context = activity;
    }

    public static Context getContext(AutoLoginPresenter presenter) {
        return presenter.context;
    }

    public Observable<String> autoLogin() {
        String userId = ACache.getInstance().getString("USER_ID");
        String userPsd = ACache.getInstance().getString("USER_PSD");
        // Both values must be non-empty before a request is attempted. One empty value is enough
        // to take the login-screen path.
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(userPsd)) {
            Intent intent = new Intent();
            intent.setClass(context, LoginActivity.class);
            context.startActivity(intent);
            AppManager.getAppManager().killAll(new String[]{"LoginActivity"});
            return Observable.just("sx_LoginActivity");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("username", userId);
            map.put("password", userPsd);
            map.put("clientType", "Android原生");
            map.put("userAgent", "client_android");
            // Both subscription and observation use the io scheduler, so LoginFunction and any
            // downstream subscriber run off the main thread. Code that touches views must switch
            // threads itself.
            return getNetWorkManager().userLoginAuto("https://slb-user.exam-app.example/api/user/userlogin", map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new LoginFunction(this, userId, userPsd));
        }
    }

}
