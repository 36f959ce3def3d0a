/*
 * Gives the home-screen dialog its user and app details and its data request. getGuid and
 * getUserInfo read UserManager's login info, and getAppKey returns AppConfig.appKey.
 * showHomeDialog both runs and delivers on the io scheduler, so subscribers must move to the main
 * thread before touching views.
 */
package app.presenter;

import android.app.Activity;

import app.util.UserManager;
import app.util3.AppConfig;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.HomeDialog;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class HomeDialogPresenter extends BaseVideoModel {

    public HomeDialogPresenter(Activity activity) {
        super(activity);
    }

    public String getGuid() {
        return UserManager.getInstance().getLoginInfo().getGuid();
    }

    public UserLoginBean.UserLoginInfo getUserInfo() {
        return UserManager.getInstance().getLoginInfo();
    }

    public String getAppKey() {
        return AppConfig.appKey;
    }

    public Observable<HomeDialog> showHomeDialog(Map<String, String> map){
        return httpUtils.setShowHomeDialog(map).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }


}
