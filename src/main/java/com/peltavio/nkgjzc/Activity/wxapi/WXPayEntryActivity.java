/*
 * Receives WeChat Pay results and turns them into the app's own flow. A success opens
 * PaySuccessActivity with the result string found in ACache under "successPay", while a cancel or
 * a failure shows a toast. onCreate and onNewIntent hand the intent to the WeChat API object,
 * which calls onResp. Each pay branch clears "successPay", and the activity finishes after one
 * result.
 */
package com.peltavio.nkgjzc.Activity.wxapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.util.ACache;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public ProgressDialog progressDialog;
    public static final String tag = "WXPayEntryActivity";
    // IWXAPI是第三方app和微信通信的openapi接口
    public IWXAPI wxApi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when this activity is reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }
    private void navigateToPaySuccess() {
        // The value is read before it is removed below. PaySuccessActivity receives it in the
        // pay_result extra, and the cache no longer holds it for a later payment.
        String successResult = ACache.getInstance().getString("successPay");
        Intent intent = new Intent(WXPayEntryActivity.this, PaySuccessActivity.class);
        intent.putExtra("pay_type", "money");
        intent.putExtra("pay_result", successResult);
        ACache.getInstance().remove("successPay");
        startActivity(intent);
        WXPayEntryActivity.this.finish();
    }
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types skip these branches and only reach the finish call at the end.
        // errCode 0 is the SDK's success code and -2 is its user-cancel code. Any other value is
        // reported as a failure.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                navigateToPaySuccess();
            } else if (resp.errCode == -2) {
                ACache.getInstance().remove("successPay");
                Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT).show();
                WXPayEntryActivity.this.finish();
            } else {
                ACache.getInstance().remove("successPay");
                Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                WXPayEntryActivity.this.finish();
            }
        }
        finish();
    }
}
