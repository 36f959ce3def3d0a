/*
 * Shows a pay-result layout and handles the WeChat SDK's payment response according to its error
 * code. Code 0 opens PaySuccessActivity with the cached "successPay" string. Code -2 (cancel) and
 * every other code remove that cache entry and show a toast. Every pay response removes the entry,
 * so the next payment does not see an old result. Responses of other types only close the screen.
 */
package com.fenvatec.ksbao.Activity.wxapi;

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
    public static final String TAG = "WXPayEntryActivity";
    public IWXAPI wxApi;
    public ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay-type responses are routed here; anything else falls through to the finish
        // below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            switch (resp.errCode) {
                case 0://成功
                    navigateToPaySuccess();
                    break;
                case -2:
                    ACache.getInstance().remove("successPay");
                    Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                default:
                    ACache.getInstance().remove("successPay");
                    Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }

        }
        // Runs for every response, including non-pay ones, so the screen does not stay open after
        // a callback.
        finish();
    }

    private void navigateToPaySuccess() {
        // Read before the remove below; swapping the two steps would pass on the cleared entry
        // instead of the stored result.
        String payResult = ACache.getInstance().getString("successPay");
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("pay_type", "money");
        intent.putExtra("pay_result", payResult);
        ACache.getInstance().remove("successPay");
        startActivity(intent);
        finish();
    }

}
