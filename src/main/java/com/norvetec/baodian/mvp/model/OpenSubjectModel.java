/*
 * Manages the subject list shown when the user switches subject and applies a chosen subject to
 * the stored login. The purchase record arrives as JSON through setUserBuyAllFromJson and must be
 * set before getVipAppList. getVipAppList builds the list once from the shared-preferences cache
 * and puts the purchased entry first, and applyVipApp then writes a chosen entry into the login
 * info. httpUtils, gson and sharedPrefs are inherited from BaseVideoModel.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.presenter.BaseVideoModel;
import app.presenter.OpenSubjectTypeToken;
import app.util.DateUtils;
import app.util.UserManager;
import app.log.Logger;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.AllClassesTwoBean;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.network.netrequest.CacheManageUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenSubjectModel extends BaseVideoModel implements LifecycleObserver {
    public Activity activity;
    public AllClassesTwoBean.OpenSubjectTwoBean.UserBuyAllBean userBuyAll;
    public List<VipInfoBean.DataBean.VipAppBean> vipAppList;
    public String subjectCacheKey = "allsubject";

    public OpenSubjectModel(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public Observable<AstatusBean> updateSubjectStatus(int code, int stage) {
        // Both numbers are sent as strings alongside the current user's guid, so code 12 and stage
        // 3 become appID "12" and appVn "3"; the request runs on the IO scheduler and, with no
        // observeOn here, results also arrive there.
        Map<String, String> params = new HashMap<>(5);
        params.put("appID", String.valueOf(code));
        params.put("appVn", String.valueOf(stage));
        params.put("guid", UserManager.getInstance().getGuid());
        return httpUtils.updateUserSubject(params)
                .subscribeOn(Schedulers.io());
    }

    public void setUserBuyAllFromJson(String allClassBean) {
        userBuyAll = gson.fromJson(allClassBean, AllClassesTwoBean.OpenSubjectTwoBean.UserBuyAllBean.class);
    }


    public List<VipInfoBean.DataBean.VipAppBean> getVipAppList() {
        // Built only once; an empty cache returns null without storing anything, so a later call
        // reads the cache again.
        if (vipAppList == null) {
            String jsonVip = sharedPrefs.getString(subjectCacheKey);
            if (TextUtils.isEmpty(jsonVip)) return null;
            Logger.log(jsonVip);
            vipAppList = gson.fromJson(sharedPrefs.getString("allsubject"), new OpenSubjectTypeToken(this).getType());
            // the purchased subject is moved to the top of the list
            vipAppList.remove(userBuyAll.mVipAppBean.get());
            vipAppList.add(0, userBuyAll.mVipAppBean.get());
        }
        return vipAppList;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (vipAppList != null) vipAppList.clear();
        this.activity = null;
    }

    public void applyVipApp(VipInfoBean.DataBean.VipAppBean vipAppBean) {
        // Cached function data is cleared and the user info is trimmed to its basic fields before
        // the chosen subject's identifiers are copied in; setLoginInfo then stores the updated
        // object.
        CacheManageUtil.getInstance(activity).clearChangeFunction();
        UserManager.getInstance().retainBasicInfo();
        UserLoginBean.UserLoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        loginInfo.setAppID(vipAppBean.getAppID());
        loginInfo.setAppEName(vipAppBean.getAppEName());
        loginInfo.setAppName(vipAppBean.getAppName());
        loginInfo.setAppCName(vipAppBean.getCName());
        loginInfo.setAppVn(vipAppBean.getAppVn());
        loginInfo.setVnOrder(vipAppBean.getVnOrder());
        loginInfo.setAppVnName(vipAppBean.getAppVnName());
        if (DateUtils.isPast(loginInfo.getEndTime())) loginInfo.setVip(false);
        else loginInfo.setVip(true);
        loginInfo.setEndTime(vipAppBean.getEndTime());
        UserManager.getInstance().setLoginInfo(loginInfo);
    }

}
