/*
 * Handles the server's signature response for a WeChat payment. When the map has both Data and
 * Status keys and Status is "1" or "200", Data is used as the signature. A pay request is then
 * sent through the WeChat SDK with the prepay id, nonce and timestamp captured when the sign
 * request was made. The buy button is made clickable again on every path.
 */
package app.presenter;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class WeixinPayCallback implements Consumer<Map> {
    public final PaymentPresenter owner;
    public final String prepayId;
    public final String nonceStr;
    public final String timeStamp;

    public WeixinPayCallback(PaymentPresenter paymentPresenter, String str, String str2, String str3) {
        this.owner = paymentPresenter;
        this.prepayId = str;
        this.nonceStr = str2;
        this.timeStamp = str3;
    }

    @Override
    public void accept(Map map) throws Exception {
        // If either key is missing, the code falls through to re-enabling the button and no
        // payment is sent.
        if (map.containsKey("Data") && map.containsKey("Status")) {
            String Status = (String) map.get("Status");

            if (Status != null && Status.length() > 0 && (Status.equals("1") || Status.equals("200"))) {
                String sign = (String) map.get("Data");
                IWXAPI msgApi = WXAPIFactory.createWXAPI(PaymentPresenter.getActivity(owner), "YOUR_WX_APP_ID", false);
                PayReq request = new PayReq();
                request.partnerId = "YOUR_WX_PARTNER_ID";
                request.appId = "YOUR_WX_APP_ID";
                request.prepayId = prepayId;
                request.packageValue = "Sign=WXPay";
                request.nonceStr = nonceStr;
                request.timeStamp = timeStamp;
                request.sign = sign;
                // Re-enabled before sendReq, so the button is usable again whatever happens after
                // the request is handed off.
                PaymentPresenter.getActivity(owner).getBuyTv().setClickable(true);
                msgApi.sendReq(request);
            } else {
                PaymentPresenter.getActivity(owner).getBuyTv().setClickable(true);
            }
        } else {
            PaymentPresenter.getActivity(owner).getBuyTv().setClickable(true);
        }
    }
}
