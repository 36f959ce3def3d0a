/*
 * Builds the activity screen from the ad item passed in the launching intent. The constructor
 * reads the item and lets updateButtons set button visibility from the jump type and button count.
 * When the item has a content URL, it then configures the activity's WebView and loads that URL.
 * The pay helper is created from the same activity before the item is read.
 */
package app.ui.presenter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.presenter.ActivityPayPresenter;
import app.util2.PayWebViewClient;

import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.PopJumpEnum;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.mvp.ui.activity.Popular_Events_Activity;

public class PopularEventsWebPresenter extends BasePresenter2 {
    public Popular_Events_Activity eventsActivity;
    public final ADSItemBeans adsItem;
    public ActivityPayPresenter helper;

    public PopularEventsWebPresenter(Popular_Events_Activity activity) {
        super(activity);
        this.eventsActivity = activity;
        helper = new ActivityPayPresenter(eventsActivity);
        // The extra must be present: adsItem is dereferenced on the next line, so a missing extra
        // throws NullPointerException inside the constructor.
        adsItem = (ADSItemBeans) eventsActivity.getIntent().getSerializableExtra(eventsActivity.getString(R.string.intent_tag_data));
        Log.e("ASHSAJKFGSLFS", adsItem.getImgUrl());
        // Must run after adsItem is assigned, because updateButtons reads it immediately.
        updateButtons();
        // The WebView is set up and loaded only when there is a non-empty content URL; otherwise
        // it is left as the layout created it.
        if (adsItem.getContentImgUrl() != null && !TextUtils.isEmpty(adsItem.getContentImgUrl())) {
            Log.e("AGAJKGDAGDALD", adsItem.getContentImgUrl());
            if (Build.VERSION.SDK_INT >= 19) {
                eventsActivity.getXiangqingImage();
                // WebView remote debugging follows the app's debuggable flag, so it is on only for
                // debuggable builds; this API needs level 19.
                WebView.setWebContentsDebuggingEnabled((eventsActivity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            }
            // Colour value 0 is fully transparent, so the activity background shows through behind
            // the page.
            eventsActivity.getXiangqingImage().setBackgroundColor(0);// 设置背景色
            eventsActivity.getXiangqingImage().getSettings().setJavaScriptEnabled(true);// 启用 JavaScript
            eventsActivity.getXiangqingImage().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            eventsActivity.getXiangqingImage().getSettings().setDomStorageEnabled(true);// 打开本地缓存提供JS调用
            // 8 * 1024 * 1024 = 8388608 bytes.
            eventsActivity.getXiangqingImage().getSettings().setAppCacheMaxSize(8 * 1024 * 1024);// 8MB// 设置缓冲大小，8MB
            String appCachePath = eventsActivity.getApplicationContext().getCacheDir().getAbsolutePath();// 设置缓存
            eventsActivity.getXiangqingImage().getSettings().setAppCachePath(appCachePath);
            // getDir returns the app-private database directory and creates it if it does not
            // exist.
            String dir = eventsActivity.getApplicationContext().getDir(
                    "database", Context.MODE_PRIVATE).getPath();// 设置数据库缓存路径
            eventsActivity.getXiangqingImage().getSettings().setDatabasePath(dir);
            eventsActivity.getXiangqingImage().getSettings().setAllowFileAccess(true);// 设置可以访问文件
            eventsActivity.getXiangqingImage().getSettings().setDatabaseEnabled(true);// 开启 database storage API 功能
            eventsActivity.getXiangqingImage().getSettings().setAppCacheEnabled(true);// 开启 Application Caches 功能
            eventsActivity.getXiangqingImage().getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);// 默认缓存模式
            eventsActivity.getXiangqingImage().getSettings().setTextZoom(100);
            eventsActivity.getXiangqingImage().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            // Page navigation inside the WebView is handled by PayWebViewClient, which is bound to
            // this activity.
            eventsActivity.getXiangqingImage().setWebViewClient(new PayWebViewClient(eventsActivity));
            if (Build.VERSION.SDK_INT >= 21) {
                // On API 21 and above, a secure page is never allowed to load insecure
                // subresources.
                eventsActivity.getXiangqingImage().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            //适配UI宽度
            eventsActivity.getXiangqingImage().getSettings().setUseWideViewPort(true);
            eventsActivity.getXiangqingImage().getSettings().setLoadWithOverviewMode(true);
            // Loading starts only after every setting above is applied, so the first page load
            // already uses them.
            eventsActivity.getXiangqingImage().loadUrl(this.adsItem.getContentImgUrl());
        }
    }

    // 根据跳转类型和按钮数设置按钮显示
    public void updateButtons() {
        // The jump enum must not be null, because a switch on a null enum throws
        // NullPointerException.
        PopJumpEnum jumpEnum = this.adsItem.getJumpEnum();
        // The QQ group entry starts hidden; only button count 5 on the next-step types shows it
        // again.
        eventsActivity.getQqAddGroup().setVisibility(View.GONE);
        switch (jumpEnum) {
            // JUMP_BTN_CALL has no body and falls through to the same handling as the next-step
            // types.
            case JUMP_BTN_CALL:

            case JUMP_BTN_NEXT_OUT_URL:
            case JUMP_BTN_NEXT_QQ_GROUP:
            case JUMP_BTN_NEXT_ACTIVITY:
            case JUMP_BTN_NEXT_INTERACTIVITY_URL:
            case JUMP_BTN_NEXT_SHOW_IMG:
                // Button count mapping: 0 hides both buttons; 1 shows the next button with the
                // item's text; 2 shows only customer service; 4 shows both. Count 5 shows the next
                // button plus the QQ group entry. Any other count, for example 6, leaves both
                // buttons as they were.
                if (this.adsItem.getBtnNums() == 0) {
                    eventsActivity.getNextTiYan().setVisibility(View.GONE);
                    eventsActivity.getTalkKeFu().setVisibility(View.GONE);
                } else if (this.adsItem.getBtnNums() == 1) {
                    eventsActivity.getNextTiYan().setVisibility(View.VISIBLE);
                    eventsActivity.getTiyan().setText(this.adsItem.getContentBtnTxt());
                    eventsActivity.getTalkKeFu().setVisibility(View.GONE);
                } else if (this.adsItem.getBtnNums() == 2) {
                    eventsActivity.getNextTiYan().setVisibility(View.GONE);
                    eventsActivity.getTalkKeFu().setVisibility(View.VISIBLE);
                } else if (this.adsItem.getBtnNums() == 3) {
                    eventsActivity.getNextTiYan().setVisibility(View.VISIBLE);
                    // Count 3 ignores the item's button text and uses a fixed call label instead.
                    eventsActivity.getTiyan().setText("拨打电话");
                    eventsActivity.getTalkKeFu().setVisibility(View.GONE);
                } else if (this.adsItem.getBtnNums() == 4) {
                    eventsActivity.getNextTiYan().setVisibility(View.VISIBLE);
                    eventsActivity.getTiyan().setText(this.adsItem.getContentBtnTxt());
                    eventsActivity.getTalkKeFu().setVisibility(View.VISIBLE);
                } else if (this.adsItem.getBtnNums() == 5) {
                    eventsActivity.getNextTiYan().setVisibility(View.VISIBLE);
                    eventsActivity.getTiyan().setText(this.adsItem.getContentBtnTxt());
                    eventsActivity.getQqAddGroup().setVisibility(View.VISIBLE);
                }
                break;
            // Image-only items act on counts 0 and 2 only; any other count leaves the buttons
            // unchanged.
            case JUMP_ONLY_SHOW_IMG:// 子项不跳转，只显示图片
                if (this.adsItem.getBtnNums() == 0) {
                    eventsActivity.getNextTiYan().setVisibility(View.GONE);
                    eventsActivity.getTalkKeFu().setVisibility(View.GONE);
                } else if (this.adsItem.getBtnNums() == 2) {
                    eventsActivity.getNextTiYan().setVisibility(View.GONE);
                    eventsActivity.getTalkKeFu().setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
