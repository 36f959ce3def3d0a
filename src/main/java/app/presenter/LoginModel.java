/*
 * Parses login JSON with the inherited Gson into two beans and publishes successful login data to
 * UserManager for the inherited getters.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.UserInfoContract;
import app.util.UserManager;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

public class LoginModel extends BaseVideoModel implements UserInfoContract.UserInfoPresenter {
    public UserLoginBean loginData;
    public UserLoginBean userInfo;

    public int loginAttempts = 0;
    public LoginModel(Activity activity) {
        super(activity);
    }
    @Override
    public void saveUserName(String json) {
        loginData = gson.fromJson(json, UserLoginBean.class);
    }

    @Override
    public UserLoginBean getSavedLoginBean() {
        return userInfo;
    }
    /**
     * Only a status of 200 stores the data in UserManager. getSavedLoginBean returns the bean
     * parsed here, while getUserLoginBean returns the one parsed by saveUserName.
     */
    @Override
    public void savePassword(String json) {
        userInfo = gson.fromJson(json, UserLoginBean.class);
        if (userInfo.getStatus() == okCode) {
            UserManager.getInstance().setLoginInfo(userInfo.getData());
        }
    }
    @Override
    public UserLoginBean getUserLoginBean() {
        return loginData;
    }
}
