/*
 * Drives the login screen through request codes that NetRequestPresenter dispatches. Login and
 * validate both run a login request in doInBackground and share one success handler, which parses
 * the response with the login model and branches on its status. Credentials sit in the userName
 * and passwordMd5 fields, which are set before the request runs and read again when the response
 * is parsed. Free trial login skips this flow and uses an Rx stream observed by FreeLoginObserver.
 */
package app.ui.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.Toast;

import app.log.Logger;
import app.mvp.contract.LoginContract;
import app.util.ACache;
import app.util2.PageRouter;
import app.util2.RouteNavigator;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.mvp.ui.activity.GuideActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends NetRequestPresenter implements LoginContract.LoginView {

    /**
     * Request codes passed to sendRequestWithParams and matched in doInBackground, onSuccess and
     * onFailure. They must stay distinct, and they are constant-initialised finals so they can
     * serve as case labels.
     */
    public final int loginAction = 2;
    public final int validateAction = 1;
    public LoginActivity loginActivity;
    public app.presenter.LoginPresenter loginModel;
    public String userName;
    public ACache cacheManager;
    public String passwordMd5;

    public LoginPresenter(Activity activity) {
        super(activity);
        this.loginActivity = (LoginActivity) activity;
        this.loginModel = new app.presenter.LoginPresenter(loginActivity);
        this.cacheManager = ACache.get(activity);
    }

    public static LoginActivity getActivity(LoginPresenter presenter) {
        return presenter.loginActivity;
    }

    /**
     * The password is stored in passwordMd5 exactly as given and sent without hashing, unlike the
     * validate path, which hashes the field text. The params map is sent empty.
     */
    public void login(String userName, String password) {
        HashMap<String, Object> params = new HashMap<>();
        this.userName = userName;
        this.passwordMd5 = password;

        sendRequestWithParams(loginAction, params);
    }

    @Override
    public Object doInBackground(int what, Map<String, Object> params) throws Exception {
        switch (what) {
            case loginAction:
                return httpUtils.requestLogin(userName, passwordMd5);
            case validateAction:
                // Runs on the worker thread, so the button is re-enabled through runOnUiThread.
                // The credentials are then read from the fields and the password is hashed to an
                // MD5 hex string before sending.
                loginActivity.runOnUiThread(() -> loginActivity.getLoginButton().setEnabled(true));
                //账号密码的md5值
                userName = loginActivity.getUserName();
                passwordMd5 = EncryptUtils.encryptMD5ToString(loginActivity.getPassword());
                params.put("userID", userName);
                params.put("userPass", passwordMd5);
                Log.e("111111", userName);
                return httpUtils.requestLogin(userName, passwordMd5);

            default:
                return super.doInBackground(what);
        }
    }

    @Override
    public void hideKeyboard() {
        Button button = loginActivity.getLoginButton();
        String psw = loginActivity.getPassword();
        if (StringUtils.isEmpty(loginActivity.getUserName()) || StringUtils.isEmpty(psw)) {
            button.setEnabled(false);
        } else if (psw.length() < 6) {
            button.setEnabled(false);
        } else {
            button.setEnabled(true);
            sendRequestWithParams(validateAction, new HashMap<>());
        }
    }

    public void freeLogin() {
        httpUtils.freeLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FreeLoginObserver(this));
    }

    @Override
    public void onFailure(int requestCode, int resultCode, Object result) {
        switch (requestCode) {
            case validateAction:
                Logger.log("联网失败请检查网络", new Object[0]);
                loginActivity.getLoginButton().setEnabled(true);
                break;
            default:

                break;
        }

    }

    @Override
    public void onSuccess(int requestCode, Object result, Map<String, Object> params) {

        switch (requestCode) {
            case loginAction:
            case validateAction:
                // A null result shows a toast and closes the login activity instead of leaving the
                // screen waiting.
                if (result == null) {
                    loginActivity.showToast("请求到的数据有问题");
                    loginActivity.finish();
                    return;
                }
                String strJson = (String) result;
                Logger.log(strJson, new Object[0]);
                // The model parses the JSON together with the stored credentials, and the bean
                // read next comes from that parse, so these two calls must stay in this order.
                loginModel.login(strJson, userName, passwordMd5);
                //检查当前账号是否可以正常登陆------------------------------------------------------------------------
                UserLoginBean data = loginModel.getUserLoginBean();//检查当前返回的参数

                // Status 200 also needs non-null data. Status 408 shows a maintenance toast, and
                // 201 re-enables the button and shows the server message centred. Any other
                // status, or 200 with null data, does nothing visible.
                if (data.getStatus() == 200 && data.getData() != null) {//记得这里要单独判断一下data是否为null
                    loginActivity.showToast("登录成功");
                    PageRouter.getInstance((Context) loginActivity).logoutService();
                    // The raw JSON is searched for the appEName key: if it is present the guide
                    // screen opens, otherwise subject selection does. The login activity closes in
                    // both cases.
                    if (strJson.contains("appEName")) {
                        Intent splashIntent = new Intent(loginActivity, GuideActivity.class);
                        loginActivity.startActivity(splashIntent);
                        loginActivity.finish();
                    } else {
                        RouteNavigator.INSTANCE.navigateToSelectSubject("LoginActivity");
                        loginActivity.finish();
                    }
                } else if (data.getStatus() == 408) {
                    loginActivity.showToast("系统维护");
                } else if (data.getStatus() == 201) {
                    loginActivity.getLoginButton().setEnabled(true);
                    String msg = data.getMsg();
                    Toast toast = Toast.makeText(loginActivity, msg, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);//设置位于中间。
                    toast.show();
                }
                break;
            default:
                break;
        }
    }
}
