/*
 * Receives the callbacks that WeChat sends back after a login or share request and forwards them
 * to the Umeng WeChat callback base class. onCreate and onNewIntent both pass the launching intent
 * to the WeChat API object, which calls onReq or onResp on this handler. onResp finishes the
 * activity, so it closes after the first response it handles.
 */
package com.peltavio.jishi.Activity.wxapi;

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
    public IWXAPI wxApi;
    public WxLoginPresenter helper;
    public String resultText = "";
    public static final String WX_ENTRY_KEY = "com.fenvatec.android.ksbao.wxapi.WXEntryActivity.zk";
    public boolean registered;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new WxLoginPresenter(this);
        // The false argument turns off signature checking for this API object. registerApp runs
        // before handleIntent, so the app id is registered when the intent is dispatched.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent when the activity is reused
        // instead of recreated.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests started from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every response, login or share, is logged, handed to the base class handler, and then the activity closes.
        LogUtils.e("TAGWECHAT:"+resp.toString()+";"+resp.getType()+";"+resp.errCode);
        super.onResp(resp);
        finish();
    }
}
