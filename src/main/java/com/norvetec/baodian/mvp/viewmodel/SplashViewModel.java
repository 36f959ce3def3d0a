/*
 * Drives startup through calls that must run in order. attach stores the activity, and loadData
 * either shows the agreement dialog or goes straight to agreePolicy; afterPermissionRequest is the
 * step that shows the stored ad or none. Leaving the splash always goes through enterApp, reached
 * from goToNextPage, skipToNext or a tap on the ad, and enterApp answers with startNextActivity(0
 * or 1) on the activity. The countdown lives in the process-wide CountdownTimerManager. The
 * listener and span objects built here each receive this instance.
 */
package com.norvetec.baodian.mvp.viewmodel;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;

import app.presenter.LoginRepository;
import app.ui.dialog.AppDialogs;
import app.util.ACache;
import app.util.UserManager;
import app.util2.CountdownTimerManager;
import app.viewmodel.rx.AgreementPromptListener;
import app.viewmodel.rx.LoginAgreementSpan;
import app.viewmodel.rx.LoginConcealSpan;
import app.viewmodel.rx.PermissionCallback;
import app.viewmodel.rx.SkipCountdownListener;
import app.viewmodel.rx.SplashAgreeListener;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.SplashActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Splash flow: privacy agreement, permissions, the stored splash ad with its countdown, then an
 * auto-login with the cached account that picks the next screen.
 */
public class SplashViewModel {
    /**
     * Set by attach; every other method uses it, so attach must come first.
     */
    public SplashActivity mContext;
    /**
     * The agreement dialog; set only while the agreement has not been accepted.
     */
    public AlertDialog dialog;
    /**
     * The splash ad saved by AdsUtils under "ADsJson" on an earlier run; null when none is stored.
     */
    public ADSItemBeans adsBean;

    public void attach(SplashActivity activity) {
        mContext = activity;
    }

    public SplashActivity getActivity() {
        return mContext;
    }

    public SplashActivity getContext() {
        return mContext;
    }

    /**
     * The agreement dialog shows until the user accepts once; after that startup goes straight
     * to the permission request.
     */
    public void loadData() {
        // SPStaticUtils.getBoolean defaults to false, so a first run with nothing stored shows the
        // dialog.
        if (SPStaticUtils.getBoolean("AgreementPolicy")) {
            agreePolicy();
        } else {
            dialog = AppDialogs.Companion.createAgreementDialog(mContext, new LoginAgreementSpan(this),
                    new LoginConcealSpan(this), new SplashAgreeListener(this), new AgreementPromptListener(this));
        }
    }

    public void agreePolicy() {
        // Asks for both storage permissions and the phone-state permission together. The outcome
        // goes to PermissionCallback and errors go to the app component's rxErrorHandler.
        PermissionUtil.requestPermission(new PermissionCallback(this), new RxPermissions(mContext),
                ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * The countdown starts before the image is shown, so a missing or bad url, which skips at
     * once, also stops it.
     */
    public void afterPermissionRequest() {
        String json = SPStaticUtils.getString("ADsJson");
        if (!StringUtils.isEmpty(json)) {
            // The stored ad is parsed again on every start. On the else branch adsBean stays null,
            // which navigateNext and getUserTag both check.
            adsBean = new Gson().fromJson(json, ADSItemBeans.class);
            CountdownTimerManager.getInstance().startTimer(adsBean.getSplashDownTime());
            // Set after startTimer, which drops the earlier listener.
            CountdownTimerManager.getInstance().setListener(new SkipCountdownListener(this));
            mContext.showAdImage(adsBean.getImgUrl());
        } else {
            mContext.showAdImage(null);
        }
    }

    public void stopCountdown() {
        CountdownTimerManager.getInstance().cancelTimer();
    }

    /**
     * Enters without touching the countdown, unlike skipToNext, which cancels the shared timer
     * first.
     */
    public void goToNextPage() {
        enterApp();
    }

    public void skipToNext() {
        stopCountdown();
        enterApp();
    }

    /**
     * A tap on the ad enters the app at once; with no ad shown the tap is ignored, since entering
     * is already under way.
     */
    public void navigateNext() {
        if (adsBean == null) {
            return;
        }
        stopCountdown();
        enterApp();
    }

    /**
     * Logs in again with the cached account. verIdentify is 0 when the account is verified and
     * has an exam subject (appEName), which goes on to the guide; otherwise 1 opens login.
     */
    public void enterApp() {
        String userId = ACache.getInstance().getString("USER_ID");
        String userPsd = ACache.getInstance().getString("USER_PSD");
        // Without both cached credentials no request is made, and the answer is 1 straight away.
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(userPsd)) {
            mContext.startNextActivity(1, new Intent());
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", userId);
        map.put("password", userPsd);
        // The subscription is kept in the activity's disposables. A failed request is logged and
        // treated like a failed login, giving result 1.
        mContext.disposables.add(new LoginRepository(mContext).loginUser(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> mContext.startNextActivity(verifyLogin(bean, userId, userPsd), new Intent()),
                        t -> {
                            Timber.e(t);
                            mContext.startNextActivity(1, new Intent());
                        }));
    }

    /**
     * Stores the account the same way the login screen does, but only for a full success.
     */
    private int verifyLogin(UserLoginBean bean, String userId, String userPsd) {
        // Any of these conditions gives 1 with the cache untouched, for example status 200 with an
        // empty appEName.
        if (bean.getStatus() != 200 || bean.getData() == null || StringUtils.isEmpty(bean.getData().getAppEName())) {
            return 1;
        }
        // clear() drops everything in ACache, not just the account, before the two credentials are
        // written back.
        ACache.getInstance().clear();
        ACache.getInstance().put("USER_ID", userId);
        ACache.getInstance().put("USER_PSD", userPsd);
        // The cached user id is also stored as the phone number, and the account is marked as not
        // a tourist, before UserManager saves it.
        bean.getData().setUserPhone(userId);
        bean.getData().setTourist(false);
        UserManager.getInstance().setLoginInfo(bean.getData());
        UserManager.getInstance().saveLoginInfo();
        return 0;
    }

    public void closeSplash() {
        mContext.finish();
    }

    /**
     * Report label of the splash ad, its sign; empty when no ad is stored.
     */
    public String getUserTag() {
        return adsBean == null ? "" : adsBean.getSign();
    }

    /**
     * Static, so it can be called with only the ViewModel; it starts MainActivity and finishes the
     * splash.
     */
    public static void navigateMain(SplashViewModel viewModel) {
        viewModel.mContext.startActivity(new Intent(viewModel.mContext, MainActivity.class));
        viewModel.mContext.finish();
    }
}
