/*
 * Full-screen launch screen. onCreate sets fullscreen flags, pushes itself onto the activity
 * stack, binds views, creates a SplashViewModel attached to itself, starts data loading and
 * startup work, then wires the skip and ad click handlers. showAdImage, setLoadingShown, showToast
 * and startNextActivity are public entry points, while showAdImage and onRestart hand control back
 * to the view model through skipToNext and enterApp. The skip subscription is kept in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.norvetec.baodian.mvp.ui.activity;

import com.norvetec.baodian.MyApplication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.StatisticsReporter;
import app.ui.listener3.SplashEnterClickListener;
import app.ui.listener3.SplashJumpTextUpdater;
import app.util2.CountdownTimerManager;
import com.main.app.util.StartupHelper;

import com.jakewharton.rxbinding3.view.RxView;
import app.manager.ActivityStackManager;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.viewmodel.SplashViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.log.Logger;

public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.loading)
    public RelativeLayout loading;
    @BindView(R.id.show_ad)
    public ImageView showAd;
    @BindView(R.id.jump)
    public TextView jump;
    @BindView(R.id.layout)
    public RelativeLayout layout;
    public SplashViewModel viewModel;
    public CompositeDisposable disposables;
    public SplashActivity self = this;

    public void initLayout() {
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The fullscreen flag is also applied to the root layout, on top of the window flag set in
        // onCreate.
        layout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        viewModel = new SplashViewModel();
        // viewModel is created here, so initData and setListener, which both use it, must run
        // after initLayout.
        viewModel.attach(this);
    }

    public void setLoadingShown(boolean isShow) {
        loadingShown = isShow;
    }

    public void showAdImage(String url) {
        if(TextUtils.isEmpty(url) || !url.startsWith("http")){
            viewModel.skipToNext();
        }else{
            jump.setVisibility(View.VISIBLE);
            Glide.with(SplashActivity.this).load(url).into(showAd);
        }
    }

    public boolean loadingShown = false;


    public void showToast(final String data) {
        // The text update is posted to the UI thread, so callers on other threads can use this
        // method.
        runOnUiThread(new SplashJumpTextUpdater(this, data));
    }



    public void initData() {
        // disposables must exist before setListener adds the skip subscription, which is why
        // initData runs before setListener.
        disposables = new CompositeDisposable();
        viewModel.loadData();
        StartupHelper.INSTANCE.start(self);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fullscreen is requested on the window before initLayout sets the content view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ((MyApplication) getApplication()).watchStatusEvents();
        ActivityStackManager.getInstance().push(this);
        initLayout();
        initData();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // If loading had been marked as shown when the screen comes back, the loading animation is
        // shown again and entry is retried through enterApp.
        if (loadingShown) {
            Glide.with(this).load(R.mipmap.loading_animation).into((ImageView) loading
                    .findViewById(R.id.base_iv_loading));
            loading.setVisibility(View.VISIBLE);
            viewModel.enterApp();
        }

    }

    public static SplashViewModel getViewModel(SplashActivity activity){
        return activity.viewModel;
    }

    public void setListener() {
        //点击跳过直接访问下一个界面
        Disposable clicks = RxView.clicks(jump).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            StatisticsReporter.getInstance().reportClick(SplashActivity.this, "", viewModel.getUserTag() + "-启动页（跳过）");
            Glide.with(this).load(R.mipmap.loading_animation).into((ImageView) loading
                    .findViewById(R.id.base_iv_loading));
            loading.setVisibility(View.VISIBLE);
            // The shared countdown timer is cancelled before enterApp is called.
            CountdownTimerManager.getInstance().cancelTimer();
            viewModel.enterApp();
        }, t -> Logger.error(t.getMessage()));
        showAd.setOnClickListener(new SplashEnterClickListener(this));
        disposables.add(clicks);
    }


    /**
     * verIdentify 0 opens GuideActivity and any other value opens LoginActivity. setClass changes
     * only the target, so the caller's extras are kept, and finish removes the splash screen from
     * the back stack.
     */
    public void startNextActivity(int verIdentify, Intent intent) {
        if (verIdentify == 0) {
            intent.setClass(this, GuideActivity.class);
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
        this.finish();
    }

}
