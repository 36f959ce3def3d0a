/*
 * Splits login into a presenter that holds the UserLoginBean and logs in with name, password and
 * type, a keyboard view, and a form exposing its inputs.
 */
package app.mvp.contract;

import android.widget.Button;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

/**
 * 登录相关的Contract
 */
public interface LoginContract {

    public interface LoginPresenter {
        UserLoginBean getUserLoginBean();
        void login(String userName, String password, String loginType);
    }

    public interface LoginView {
        void hideKeyboard();
    }

    public interface LoginFormView {
        Button getLoginButton();
        String getPassword();
        String getUserName();
    }
}
