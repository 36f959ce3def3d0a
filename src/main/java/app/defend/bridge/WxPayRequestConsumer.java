/*
 * Receives the PayReq built by the payment presenter on the main thread and sends it to WeChat
 * through WxPayTask2's IWXAPI. A null request is skipped.
 */
package app.defend.bridge;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.functions.Consumer;

public class WxPayRequestConsumer implements Consumer<PayReq> {
    public final WxPayTask2 payTask;
    public final IWXAPI wxApi;

    public WxPayRequestConsumer(WxPayTask2 payTask, IWXAPI wxApi){
        this.payTask = payTask;
        this.wxApi = wxApi;
    }

    @Override
    public void accept(PayReq payReq) throws Exception {
        if(payReq!=null){
            wxApi.sendReq(payReq);
        }
    }
}
