/*
 * Handles the reply to the account deletion request started in AccountPresenter. On a status of
 * 200 it clears the stored login info and the cache, shows a toast, calls the router's logout
 * service, opens LoginActivity and finishes the current Activity. Any other status shows the
 * server's message in a toast. The subscribe, error and complete callbacks do nothing.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.util.ACache;
import app.util.UserManager;
import app.util2.PageRouter;

import com.google.gson.Gson;

import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class LogoutObserver implements Observer<ResponseBody> {
    public final AccountPresenter presenter;
    public final Activity activity;

    public LogoutObserver(AccountPresenter p, Activity act) {
        presenter = p;
        activity = act;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody body) {
        AstatusBean mDeleteUserNumber = null;
        try {
            // body.string() reads the whole body into memory and can be called only once per body.
            mDeleteUserNumber = new Gson().fromJson(body.string(), AstatusBean.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Local login data and the cache are cleared before LoginActivity starts, so the new
        // screen sees a logged-out state.
        if (mDeleteUserNumber.getStatus() == 200) {
            UserManager.getInstance().clearLoginInfo();
            ACache.getInstance().clear();
            Toast.makeText(activity, "账号已经注销", Toast.LENGTH_SHORT).show();
            PageRouter.getInstance((Context) activity).logoutService();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            // finish() takes the current screen off the back stack, so pressing back does not
            // return to it.
            activity.finish();
        } else {
            Toast.makeText(activity, mDeleteUserNumber.getMsg(), Toast.LENGTH_SHORT).
                    show();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
