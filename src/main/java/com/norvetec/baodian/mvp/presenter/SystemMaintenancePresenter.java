/*
 * Drives the system-maintenance screen: each tap on the retry button asks the model for the
 * service status and, once that status is not 408, clears the activity stack and starts again from
 * the splash screen. The click subscription and every status request go into one disposable set,
 * so onDestroy, which runs on ON_DESTROY, cancels them together before it drops the activity
 * reference.
 */
package com.norvetec.baodian.mvp.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.manager.ActivityStackManager;
import app.log.Logger;
import app.mvp.contract.CommonContract;
import app.presenter.ServiceStatePresenter;
import app.ui.presenter.BasePresenter2;

import com.jakewharton.rxbinding3.view.RxView;
import com.norvetec.baodian.mvp.ui.activity.SplashActivity;
import com.norvetec.baodian.mvp.ui.activity.SystemMaintenanceActivity;
import com.norvetec.baodian.network.async.InitView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SystemMaintenancePresenter extends BasePresenter2 implements CommonContract.Presenter, InitView, LifecycleObserver {
    public SystemMaintenanceActivity systemMaintenanceActivity;
    public CompositeDisposable disposables;
    public ServiceStatePresenter maintenanceModel;


    public SystemMaintenancePresenter(SystemMaintenanceActivity activity) {
        super(activity);
        systemMaintenanceActivity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void findViews() {
    }

    @Override
    public void initUtil() {
        maintenanceModel = new ServiceStatePresenter(systemMaintenanceActivity);
        disposables = new CompositeDisposable();
    }

    @Override
    public void netForView() {

    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {
        // throttleFirst lets the first tap through and drops further taps for 500 ms, so a burst
        // of taps starts a single status request. Taps more than 500 ms apart each start their own
        // request.
        Disposable dis = RxView.clicks(systemMaintenanceActivity.getRetryButton())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .share()
                .subscribe(click -> {
                    // This inner subscription is added to disposables, so onDestroy cancels it;
                    // its errors are logged.
                    disposables.add(maintenanceModel
                            .getServiceStatus()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(data -> {
                                // Loading is dismissed for every status result, before the status
                                // is checked.
                                systemMaintenanceActivity.dismissLoading();
                                int stateType = data;
                                // 状态为 408 时留在维护页，否则重新进入启动页
                                if (stateType != 408) {
                                    // The activity stack is cleared through the manager before the
                                    // splash screen opens, so start-up runs again.
                                    ActivityStackManager.getInstance().finishAll();
                                    systemMaintenanceActivity.openActivityAndFinish(SplashActivity.class);
                                }
                            }, err -> Logger.error(err.getMessage())));

                }, err -> Logger.error(err.getMessage()));
        disposables.add(dis);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (maintenanceModel!=null){
            maintenanceModel.onDestroy();
        }
        maintenanceModel=null;
        // clear cancels the click subscription and any status request still running, so no
        // callback reaches the activity that is set to null below.
        disposables.clear();
        systemMaintenanceActivity=null;
    }
}
