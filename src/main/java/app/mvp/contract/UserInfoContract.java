/*
 * Holds three interfaces: a presenter that stores and returns login data, a view with loading,
 * message, progress, timer and finish hooks, and an answer detail view. The detail view restores
 * from a Bundle and binds a result map.
 */
package app.mvp.contract;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

import java.util.Map;

/**
 * UserInfo的Contract接口
 */
public interface UserInfoContract {

    public interface UserInfoPresenter{
        UserLoginBean getSavedLoginBean();

        void savePassword(String password);

        void saveUserName(String userName);

        UserLoginBean getUserLoginBean();
    }

    public interface UserInfoView{
        void hideLoading();

        void showMessage(String message);

        void showLoading();

        /**
         * Pairs a progress string with an int index.
         */
        void showProgress(String progress, int index);

        void showTime(long time);

        void onFinish();
    }


    public interface AnswerDetailView{
        void restoreState(Bundle savedInstanceState);

        /**
         * Values are typed Object, so implementations cast each entry they read.
         */
        void bindData(Map<String, Object> result);

        void hideEmpty();

        void showChangePassword();

        TextView getCountText();

        Button getSubmitButton();

        String getTitleText();
    }
}
