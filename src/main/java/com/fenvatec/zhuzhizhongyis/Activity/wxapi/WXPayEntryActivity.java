/*
 * Shows a result screen while WeChat Pay reports back, then routes the outcome and closes.
 * onCreate and onNewIntent both pass their intent to the IWXAPI, which calls onResp. onResp acts
 * only on pay responses. A success reads the "successPay" string from ACache and opens
 * PaySuccessActivity with it. A cancel or failure shows a toast. Every outcome removes that cache
 * entry and ends with finish(), so a stale result cannot reach a later payment.
 */
package com.fenvatec.zhuzhizhongyis.Activity.wxapi;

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
    public IWXAPI api;
    public static final String TAG = "WXPayEntryActivity";
    public ProgressDialog progressDialog;

    private void navigateToPaySuccess() {
        // The cached value is read before its removal below, so it survives in the intent extra.
        String payResult = ACache.getInstance().getString("successPay");
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("pay_type", "money");
        intent.putExtra("pay_result", payResult);
        // The entry is cleared after copying, so a later payment screen cannot show this result.
        ACache.getInstance().remove("successPay");
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A running instance gets new results here instead of through onCreate; setIntent keeps
        // getIntent() current.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types skip the switch and only reach the finish() at the end.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:
                    navigateToPaySuccess();
                    break;
                case -2: // 用户取消
                    ACache.getInstance().remove("successPay");
                    Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                // Any other code, for example -1, is treated as a failure and shows "支付失败".
                default:
                    ACache.getInstance().remove("successPay");
                    Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }

        }
        // Runs for every response, including non-pay types, so the blank result screen never stays
        // open.
        finish();
    }

}
