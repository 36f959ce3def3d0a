/*
 * Turns a login response into a string token for an RxJava chain, with side effects along the way.
 * On status 200 with data, an empty getAppEName leads to subject selection and yields
 * "no_ename_TypeJobActivity". Otherwise the credentials are cached, the user record is saved,
 * MainActivity starts and AppManager.killAll runs, yielding "next_request". Any other response
 * yields "other".
 */
package app.presenter;

import android.content.Intent;

import app.util.ACache;
import app.util2.RouteNavigator;
import com.jess.arms.integration.AppManager;

import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import app.util.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class LoginFunction implements Function<UserLoginBean, ObservableSource<String>> {
    /**
     * Used only to get a Context through AutoLoginPresenter.getContext for starting MainActivity.
     */
    public final AutoLoginPresenter activityHolder;
    public final String account;
    public final String password;

    public LoginFunction(AutoLoginPresenter activityHolder, String account, String password) {
        this.activityHolder = activityHolder;
        this.account = account;
        this.password = password;
    }


    @Override
    public ObservableSource<String> apply(UserLoginBean abaseBean) throws Exception {
        // Both checks must pass, so a 200 response with null data falls through to "other".
        if (abaseBean.getStatus() == 200) {
            if (abaseBean.getData() != null) {
                // the account has no exam type yet, so the user has to pick one first
                if (StringUtils.isEmpty(abaseBean.getData().getAppEName())) {
                    RouteNavigator.INSTANCE.navigateToSelectSubject("LoginActivity");
                    AppManager.getAppManager().killAll(new String[]{"TypeJobActivity"});
                    return Observable.just("no_ename_TypeJobActivity");
                }
                // The clear runs before the puts; reversing the order would erase the credentials
                // just written.
                ACache.getInstance().clear();
                ACache.getInstance().put("USER_ID", account);
                ACache.getInstance().put("USER_PSD", password);
                // The data gets the typed account and tourist=false before UserManager stores and
                // saves it, so the saved record carries both values.
                abaseBean.getData().setUserPhone(account);
                abaseBean.getData().setTourist(false);
                UserManager.getInstance().setLoginInfo(abaseBean.getData());
                UserManager.getInstance().saveLoginInfo();
                Intent intent = new Intent(AutoLoginPresenter.getContext(activityHolder), MainActivity.class);
                AutoLoginPresenter.getContext(activityHolder).startActivity(intent);
                AppManager.getAppManager().killAll();
                return Observable.just("next_request");
            }
        }
        return Observable.just("other");
    }
}
