/*
 * Sets up the process at startup. It stores a static application context, then starts the
 * customer-service, crash-reporting, storage, Umeng share, network-status, encrypted-cache, push
 * and image-loader SDKs in a fixed order. The inner UnicornGlideImageLoader lets the Qiyu SDK load
 * images through Glide. The application also subscribes to EventBus status events, but only after
 * watchStatusEvents() registers it. A maintenance event then opens SystemMaintenanceActivity.
 */
package com.norvetec.baodian;

import com.fenvatec.ksbao.baselib.entity.EventOneBean;
import com.norvetec.baodian.mvp.ui.activity.SystemMaintenanceActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.ObjectBoxManager;
import app.config3.BitmapTarget;
import app.config3.GlideImageLoader2;
import app.config3.PrivateServiceInitializer;
import app.core.config.user.encrypt.EncryptedFileBuilder;
import app.diagnostics.SdkInitializer;
import app.image.loader.core.ImageLoaderRegistry;
import com.sunchen.netbus.NetStatusBus;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.base.BaseApplication;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;

public class MyApplication extends BaseApplication {


    /**
     * 七鱼客服自定义图片加载
     */
    public class UnicornGlideImageLoader implements UnicornImageLoader {
        /**
         * The application context is stored, so Glide requests are not tied to the activity that
         * created the loader.
         */
        public Context context;

        public UnicornGlideImageLoader(Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
            // 尺寸无效时按原图尺寸加载
            if (width <= 0 || height <= 0) {
                // Example: a call with width 0 and height 300 loads at the source image's own
                // dimensions.
                width = Target.SIZE_ORIGINAL;
                height = Target.SIZE_ORIGINAL;
            }
            // Loads the image asynchronously as a Bitmap; BitmapTarget receives this loader, the
            // final size and the listener that gets the result.
            Glide.with(context)
                    .asBitmap()
                    .load(uri)
                    .into(new BitmapTarget(UnicornGlideImageLoader.this,width,height,listener));
        }

        @Nullable
        @Override
        public Bitmap loadImageSync(String uri, int width, int height) {
            // Synchronous loads always return null, so images reach Qiyu only through loadImage.
            return null;
        }

    }

    /**
     * Null until onCreate assigns it, so getAppContext() must not be relied on before application
     * startup.
     */
    public static Context appContext;

    private void initEncryptedCache() {
        // Sets up encrypted file storage named "encrypt" under the app's private files directory
        // and starts it with a PrivateServiceInitializer bound to this application.
        EncryptedFileBuilder.with(this).setup("encrypt", getFilesDir().getAbsolutePath()).start(new PrivateServiceInitializer(this));
    }
    /**
     * 构建七鱼配置信息
     */
    private YSFOptions buildUnicornOptions() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig.notificationEntrance = UserBuyActivity.class; // 点击通知栏跳转到该Activity
        return options;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first, so the SDK setup below and any early getAppContext() caller see a
        // non-null context.
        appContext = getApplicationContext();

        // Qiyu gets the notification options and the Glide-backed loader defined above.
        Unicorn.init(this, "YOUR_QIYU_APP_KEY", buildUnicornOptions(), new UnicornGlideImageLoader(this));

        // The final false turns off Bugly's debug mode.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        ObjectBoxManager.init(this);

        UMShareAPI.get(this);
        UMConfigure.setLogEnabled(true);//设置LOG开关，默认为false
        //友盟 AppKey
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        // These QQ and WeChat credentials serve Umeng's share and login flows, which end in the
        // WXCallbackActivity subclasses.
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET");

        NetStatusBus.getInstance().init(this);

        initEncryptedCache();

        SdkInitializer.getInstance().initWithFlags(this,false,true);

        JPushInterface.setDebugMode(true);    //设置开启日志,发布时请关闭日志
        // Debug mode is set before init, so JPush logging is on from its first step.
        JPushInterface.init(this);
        // Registers the Glide-based loader for ImageView targets in the app's image-loader
        // registry.
        ImageLoaderRegistry.register(this, new GlideImageLoader2(this), ImageView.class);

    }

    /**
     * Takes ResponseInterceptor's status events from now on (the start screen calls it, before the
     * app's first request): maintenance opens its page.
     */
    public void watchStatusEvents() {
        // EventBus throws if the same subscriber registers twice, so repeat calls are skipped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A response reported maintenance (status 408): the maintenance page shows the server's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusEvent(EventOneBean event) {
        // Only events tagged "SystemMaintenanceActivity" act; any other tag is ignored. The
        // event's time value is passed to the page.
        if ("SystemMaintenanceActivity".equals(event.getTag())) {
            SystemMaintenanceActivity.open(getAppContext(), event.getTime());
        }
    }

}
