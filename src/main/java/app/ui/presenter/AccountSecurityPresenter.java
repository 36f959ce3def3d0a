/*
 * Drives the account and security screen. loadData checks the phone binding on an IO thread and
 * hands the result to BindPhoneStateConsumer on the main thread. navigateByVip picks the next
 * screen from cached VIP data. The activity is held for the presenter's lifetime, and the static
 * getActivity exposes it to other classes.
 */
package app.ui.presenter;

import android.app.Activity;
import android.content.Intent;

import app.util.ACache;
import app.util.DateUtils;
import app.presenter.PhoneBindPresenter;
import com.google.gson.Gson;

import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.mvp.ui.activity.AccountSecurityActivity;
import com.norvetec.baodian.mvp.ui.activity.OffNumber_AgreementActivity;
import com.norvetec.baodian.mvp.ui.activity.PermanentOffActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 *  账号与安全
 */

public class AccountSecurityPresenter {
    public PhoneBindPresenter model;
    public AccountSecurityActivity activity;

    public AccountSecurityPresenter(AccountSecurityActivity activity) {
        this.activity = activity;
        model = new PhoneBindPresenter(activity);
    }

    /**
     * Static accessor that lets classes holding this presenter reach its activity.
     */
    public static AccountSecurityActivity getActivity(AccountSecurityPresenter presenter) {
        return presenter.activity;
    }

    public void loadData() {
        model.checkBindPhone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BindPhoneStateConsumer(this));
    }
    public  void navigateByVip(){
        String beanlist = ACache.getInstance().getString("allsubject");
        // Parses the cached JSON stored under "allsubject" into the VIP app list, with the list's
        // element type supplied by the VipAppListCallback type token.
        ArrayList<VipInfoBean.DataBean.VipAppBean> vipappbean = (ArrayList<VipInfoBean.DataBean.VipAppBean>) new Gson().fromJson(beanlist, new VipAppListCallback(this).getType());
        Boolean type=null;
        if (vipappbean!=null){
            for (int j = 0; j < vipappbean.size(); j++) {
                // Each pass overwrites type, so only the last entry's end time decides. An empty
                // list leaves type null, which opens OffNumber_AgreementActivity just as a past
                // date does.
                type= DateUtils.isPast(vipappbean.get(j).getEndTime());
            }
            if (type == null || type){
                activity.startActivity(new Intent(activity, OffNumber_AgreementActivity.class));//休眠号
            }else {
                activity.startActivity(new Intent(activity, PermanentOffActivity.class));//永久号
            }
        }else {
            activity.startActivity(new Intent(activity, OffNumber_AgreementActivity.class));//休眠号
        }
    }
}
