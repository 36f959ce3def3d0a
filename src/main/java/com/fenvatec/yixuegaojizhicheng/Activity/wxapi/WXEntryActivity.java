/*
 * Routes WeChat intents into this object's callbacks: onCreate builds the SDK handle and passes it
 * the launch intent, and onNewIntent passes it later ones, so api must exist before either call.
 * The handle then calls onReq, which does nothing, or onResp.
 */
package com.fenvatec.yixuegaojizhicheng.Activity.wxapi;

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

/**
 * Receives WeChat callbacks for login or share requests. Each response is logged and handed to
 * the base class handler, and then the screen closes.
 */
public class WXEntryActivity extends WXCallbackActivity implements
        IWXAPIEventHandler {

    public static final String ACTION_WX_ENTRY = "com.fenvatec.android.ksbao.wxapi.WXEntryActivity.zk";
    public IWXAPI api;
    public String result = "";
    public boolean handled;
    public WxLoginPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter=new WxLoginPresenter(this);
        // Must exist before handleIntent below dispatches the launch intent.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");

        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() on the newest intent when the running instance is reused without a new
        // onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Logging comes before the base handler, so type and error code are recorded even if that
        // handling fails.
        LogUtils.e("TAGWECHAT:"+baseResp.toString()+";"+baseResp.getType()+";"+baseResp.errCode);
        super.onResp(baseResp);
        finish();
    }



}
