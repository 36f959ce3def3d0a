/*
 * A base screen that puts a shared title bar above each subclass's layout. onCreate inflates the
 * base layout through the parent setContentView, and the overriding setContentView methods then
 * place the subclass's content in the frame below the bar. It registers the screen with
 * ActivityStackManager and starts a NetWatchdog whose listener receives this screen, and it undoes
 * both in onDestroy. The loading dialog is built on the first showLoading2 call and reused
 * afterwards; onDestroy dismisses it and drops the reference.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.manager.ActivityStackManager;
import app.ui.listener3.NetworkRedirectWatchdogListener;
import app.util.ACache;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.utils.NetWatchdog;

/**
 * Base of the older screens: a title bar (back, title, right action) above the screen's own
 * layout, a loading mask, and a network watch that restarts the app once the network comes back.
 */
public class DbaseActivity extends AppCompatActivity {
    /**
     * This screen, for helpers and listeners that need it as a Context or Activity.
     */
    public DbaseActivity activity;
    /**
     * The same object as activity, typed as Context.
     */
    public Context context;
    /**
     * 本地缓存（保存的 USER_ID、USER_PSD 等）
     */
    public ACache userInfoCache;

    /**
     * Looked up once in onCreate, so the title setters and getters below work only after
     * super.onCreate.
     */
    private View titleBar;
    private TextView titleLeft;
    private TextView titleContent;
    private TextView titleRight;
    /**
     * The frame under the title bar that the setContentView overrides fill. It is null until
     * onCreate sets it, so subclasses must call super.onCreate before setContentView.
     */
    private FrameLayout contentLayout;
    //加载框
    private Dialog loadingDialog;
    private NetWatchdog netWatchdog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        userInfoCache = ACache.get(this);
        // The base layout goes in first; the screen's own layout is put under the title bar by
        // setContentView below.
        super.setContentView(R.layout.activity_dbase);
        titleBar = findViewById(R.id.title_fl_bg);
        titleLeft = findViewById(R.id.title_tv_left);
        titleContent = findViewById(R.id.title_tv_content);
        titleRight = findViewById(R.id.title_tv_right);
        contentLayout = findViewById(R.id.title_fl_content);
        // Screens that need more than closing set their own listener on getTitleLeft().
        titleLeft.setOnClickListener(v -> finish());
        // Paired with removeActivity in onDestroy.
        ActivityStackManager.getInstance().addActivity(this);
        netWatchdog = new NetWatchdog(this);
        netWatchdog.setConnectionListener(new NetworkRedirectWatchdogListener(this));
        netWatchdog.startWatch();
    }

    /**
     * 子类的布局放在标题栏下方
     */
    @Override
    public void setContentView(int layoutResID) {
        // Old content is removed first, so a second call replaces the layout instead of stacking
        // both.
        contentLayout.removeAllViews();
        // Inflating with the frame as parent gives the layout's root its own layout params from
        // the XML.
        LayoutInflater.from(this).inflate(layoutResID, contentLayout, true);
    }

    @Override
    public void setContentView(View view) {
        contentLayout.removeAllViews();
        contentLayout.addView(view);
    }

    @Override
    protected void onDestroy() {
        // The watch is stopped and the dialog dismissed after the parent teardown. Dropping the
        // dialog reference means a later showLoading2 would build a new one.
        super.onDestroy();
        netWatchdog.stopWatch();
        dismissLoading();
        loadingDialog = null;
        ActivityStackManager.getInstance().removeActivity(this);
    }

    /**
     * Steps of building a screen, each left empty here; subclasses override the ones they need and
     * call them from their onCreate.
     */
    public void findViews() {
    }

    public void initUtil() {
    }

    public void setViews() {
    }

    public void setListener() {
    }

    public void netForView() {
    }

    /**
     * 设置标题
     */
    public void setTitleContent(String title) {
        // titleContent is found in onCreate, so this fails if called before it.
        titleContent.setText(title);
    }

    /**
     * 显示或隐藏整个标题栏
     */
    public void setTitleVisibility(int visibility) {
        // GONE removes the bar's space as well, so the content moves to the top; INVISIBLE would
        // leave the gap.
        titleBar.setVisibility(visibility);
    }

    public TextView getTitleContentView() {
        return titleContent;
    }

    public TextView getTitleLeft() {
        return titleLeft;
    }

    public TextView getTitleRight() {
        return titleRight;
    }

    /**
     * 显示Toast
     */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开页面并关闭当前页面
     */
    public void openActivityAndFinish(Class<?> cls) {
        // The new screen is launched from this still-live activity, and only then does this one
        // finish.
        startActivity(new Intent(this, cls));
        finish();
    }

    /**
     * 显示加载框，首次调用时创建
     */
    public void showLoading2() {
        // The dialog, its view and the animated image are built once; every later call only shows
        // the same dialog again.
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(this, R.style.LoadingDialog).create();
            View loadingView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            ImageView loadingImage = loadingView.findViewById(R.id.base_iv_loading);
            Glide.with(this).load(R.mipmap.loading_animation).into(loadingImage);
            // Not cancelable, so back does not close the mask and only dismissLoading ends it.
            loadingDialog.setCancelable(false);
            WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            // Real metrics include the system bars, so the mask covers the whole display.
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            lp.width = dm.widthPixels;
            lp.height = dm.heightPixels;
            loadingDialog.getWindow().setAttributes(lp);
            loadingDialog.show();
            // The content view is set after show(), once the dialog window has been created.
            loadingDialog.getWindow().setContentView(loadingView);
        } else {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    public void dismissLoading() {
        // Does nothing if the dialog was never built or is already hidden, so repeated calls,
        // including the one in onDestroy, are harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
