/*
 * Receives the callbacks the WeChat SDK sends back to this package after a WeChat login or share.
 * onCreate builds and registers an IWXAPI, then passes the launching intent to it. onNewIntent
 * does the same for an intent delivered to a running instance. The SDK then calls onReq or onResp
 * on this handler. Each response is logged, handed to the Umeng WXCallbackActivity base, and the
 * activity closes.
 */
package com.fenvatec.zhuyuanyishi.Activity.wxapi;

import android.content.Intent;
import android.os.Bundle;

import app.ui.presenter.WxLoginPresenter;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    public IWXAPI api;
    public String pendingData = "";
    public static final String SHARE_KEY = "com.fenvatec.android.ksbao.wxapi.WXEntryActivity.zk";
    public boolean registered;
    public WxLoginPresenter wechatHelper;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.wechatHelper = new WxLoginPresenter(this);
        // The third argument turns off the SDK's signature check for this instance.
        this.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Registration comes before handleIntent, so the SDK knows the app id when it dispatches.
        this.api.registerApp("YOUR_WECHAT_APP_ID");
        this.api.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the one just handled.
        this.setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(final BaseReq baseReq) {
    }

    @Override
    public void onResp(final BaseResp baseResp) {
        LogUtils.e("TAGWECHAT:" + baseResp.toString() + ";" + baseResp.getType() + ";" + baseResp.errCode);
        // The base class handles the response before finish(), so its login or share callback
        // still runs.
        super.onResp(baseResp);
        this.finish();
    }
}
