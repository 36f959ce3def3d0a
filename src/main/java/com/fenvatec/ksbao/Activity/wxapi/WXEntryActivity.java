/*
 * Receives callbacks from the WeChat SDK, logs each response and closes itself. onCreate builds
 * and registers the API object and handles the launching intent. onNewIntent does the same for an
 * intent delivered to a running instance. Both paths reach onResp, which passes the response to
 * the parent callback activity before finishing.
 */
package com.fenvatec.ksbao.Activity.wxapi;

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
    public static final String ENTRY_KEY = "com.fenvatec.android.ksbao.wxapi.WXEntryActivity.zk";
    public IWXAPI wxApi;
    public WxLoginPresenter helper;
    public String pendingText = "";

    public boolean isHandled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helper = new WxLoginPresenter(this);


        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that
        // created the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        LogUtils.e("TAGWECHAT:" + resp.toString() + ";" + resp.getType() + ";" + resp.errCode);
        // The parent activity handles the response before finish closes this screen.
        super.onResp(resp);
        finish();

    }

}
