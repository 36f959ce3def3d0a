/*
 * Turns a WeChat pay response into a visible outcome. onCreate and onNewIntent pass their intent
 * to the SDK handle, which calls onResp. A pay response with code 0 forwards the cached
 * "successPay" value to PaySuccessActivity, while cancel and failure show a toast. Each pay branch
 * removes that cache entry, and the screen always closes.
 */
package com.fenvatec.ksbao.zyhl.wxapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.util.ACache;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity;

public class WXPayEntryActivity extends Activity implements
        IWXAPIEventHandler {

    public static final String TAG = "WXPayEntryActivity";


    // IWXAPI 是第三方app和微信通信的openapi接口
    public IWXAPI api;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        // Must be set before handleIntent, which calls back into onResp.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() current when a running instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 5：微信支付的结果
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                case 0:
                    onPaySuccess();
                    break;
                case -2:// 用户取消
                    // Clearing it keeps this attempt's value from reaching a later success.
                    ACache.getInstance().remove("successPay");
                    Toast.makeText(getApplicationContext(),
                            "取消支付", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                default: // 错误提示
                    ACache.getInstance().remove("successPay");
                    Toast.makeText(getApplicationContext(),
                            "支付失败", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
        // Also closes the screen for responses of any other type.
        finish();
    }

    /**
     * 支付成功
     */
    private void onPaySuccess() {
        // Read before the removal below, or nothing would be left to forward.
        String pay_result= ACache.getInstance().getAsString("successPay");
        Intent payintent = new Intent(this, PaySuccessActivity.class);
        payintent.putExtra("pay_type","money");
        payintent.putExtra("pay_result",pay_result);
        ACache.getInstance().remove("successPay");
        startActivity(payintent);
        finish();


    }


}
