/*
 * Handles a login reply that the caller has already fetched. It parses the JSON into UserLoginBean
 * and records the outcome in resultCode for the caller to read. Status 200 stores the entered
 * credentials, marks the user as not a tourist, saves the login data through UserManager and
 * notifies PurchaseStatusDialog. Status 408 only sets resultCode to 408; any other status shows
 * the server message and sets 0.
 */
package app.presenter;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import app.mvp.contract.LoginContract;
import app.util.ACache;
import app.util.UserManager;
import app.util2.PurchaseStatusDialog;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

public class LoginPresenter extends BaseVideoModel implements LoginContract.LoginPresenter {

    public Activity loginActivity;
    /**
     * resultCode starts at 0 and keeps its last value between calls, so read it right after login.
     */
    public int resultCode = 0;
    public UserLoginBean loginResult;


    public LoginPresenter(Activity view) {
        super(view);
        loginActivity = view;
    }

    @Override
    public void login(String rawResult, String userNumber, String password) {


        Log.e("aaa", "login response received");
        loginResult = gson.fromJson(rawResult, UserLoginBean.class);
        if (loginResult.getStatus() == 200) {
            // clear runs first so that cached entries from an earlier session are dropped before
            // the new values are written.
            ACache.getInstance().clear();
            ACache.getInstance().put("USER_ID", userNumber);
            ACache.getInstance().put("USER_PSD", password);
            loginResult.getData().setUserPhone(userNumber);
            loginResult.getData().setTourist(false);
            UserManager.getInstance().setLoginInfo(loginResult.getData());
            UserManager.getInstance().saveLoginInfo();
            resultCode = 200;
            PurchaseStatusDialog.Companion.onUserLogin(activity, userNumber);
        } else if (loginResult.getStatus() == 408) {
            resultCode = 408;
        } else {
            Toast.makeText(loginActivity, loginResult.getMsg(), Toast.LENGTH_SHORT).show();
            resultCode = 0;
        }

    }

    @Override
    public UserLoginBean getUserLoginBean() {
        return loginResult;
    }


}
