/*
 * Handles the free trial login response. On status 200 it caches the returned user name, builds
 * tourist login info from the response, saves it through UserManager, routes to subject selection
 * and closes the login activity. Any other status is only logged, and stream errors are shown as a
 * short toast.
 */
package app.ui.presenter;

import app.log.Logger;
import app.util.ACache;
import app.util.UserManager;
import app.util2.RouteNavigator;

import com.blankj.utilcode.util.ToastUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.FreeUserBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FreeLoginObserver implements Observer<FreeUserBean>  {
    public final LoginPresenter owner;

    public FreeLoginObserver(LoginPresenter loginPresenter) {
        this.owner=loginPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(FreeUserBean freeUserBean) {
        if (freeUserBean.getStatus() == 200) {
            FreeUserBean.UserFreeData freeUserData = freeUserBean.getData();
            ACache.getInstance().put("USER_ID", freeUserData.getUserName());
            // The cached user id is the response's user name, not its user ID, and the cached
            // password is set to empty for the trial account.
            ACache.getInstance().put("USER_PSD", "");
            UserLoginBean.UserLoginInfo loginInfo = new UserLoginBean.UserLoginInfo();
            loginInfo.setUserID(freeUserData.getUserID());
            loginInfo.setUserPhone(freeUserData.getUserName());
            loginInfo.setGuid(freeUserData.getGuid());
            loginInfo.setTourist(true);
            UserManager.getInstance().setLoginInfo(loginInfo);
            UserManager.getInstance().saveLoginInfo();
            RouteNavigator.INSTANCE.navigateToSelectSubject("FreeLogin");
            // The login activity is closed only after navigation has been requested, and only on
            // the 200 path.
            LoginPresenter.getActivity(this.owner).finish();
        }else { Logger.log(freeUserBean.toString());
                   }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort("免费试用接口出错"+e.toString());
    }

    @Override
    public void onComplete() {

    }
}
