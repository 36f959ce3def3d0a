/*
 * Base model that gives each subclass a Gson instance, the shared ACache store and a
 * CommonHttpUtils client built for the owning activity. Its getters read app and user fields from
 * the login info held by UserManager on every call, so they reflect whatever login info was last
 * stored there, for example by LoginModel.savePassword. onDestroy nulls the shared fields, so no
 * request, parse or cache read may go through a model after it.
 */
package app.presenter;

import android.app.Activity;

import app.util.ACache;
import app.util.UserManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.mvp.IModel;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.network.netrequest.CacheManageUtil;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;

@Deprecated
public class BaseVideoModel implements IModel {
    /**
     * HTTP status codes to compare against the status field of parsed responses; LoginModel checks
     * okCode after parsing.
     */
    public final int timeoutCode = 408;
    public final int createdCode = 201;
    public final int okCode = 200;
    public Gson gson;
    public ACache sharedPrefs;
    public Activity activity;
    public CommonHttpUtils httpUtils;

    public BaseVideoModel(Activity activity) {
        this.activity = activity;
        this.gson = new GsonBuilder().create();
        this.sharedPrefs = ACache.getInstance();
        this.httpUtils = new CommonHttpUtils(activity);
    }

    public void clearCache() {
        CacheManageUtil.getInstance(activity).clearChangeFunction();
    }

    public String getAppCName() {
        return UserManager.getInstance().getLoginInfo().getAppCName();
    }

    public String getAppEName() {
        return UserManager.getInstance().getLoginInfo().getAppEName();
    }

    public int getAppId() {
        return UserManager.getInstance().getLoginInfo().getAppID();
    }

    public String getAppVnName() {
        return UserManager.getInstance().getLoginInfo().getAppVnName();
    }

    public String getGuid() {
        return UserManager.getInstance().getLoginInfo().getGuid();
    }

    public boolean isVip2() {
        return UserManager.getInstance().getLoginInfo().isVip();
    }

    public int getSubjectType() {
        return UserManager.getInstance().getLoginInfo().getSubjectType();
    }

    public int getUserId() {
        return UserManager.getInstance().getLoginInfo().getUserID()
                ;
    }

    public UserLoginBean.UserLoginInfo getUserLoginInfo() {
        return UserManager.getInstance().getLoginInfo();
    }

    /**
     * Reads the cached USER_ID string from ACache, not from the login info, so it can differ from
     * getUserId.
     */
    public String getStoredUserId() {
        return sharedPrefs.getString("USER_ID");
    }

    @Override
    public void onDestroy() {
        activity = null;
        gson = null;
        sharedPrefs = null;
        httpUtils = null;
    }

}
