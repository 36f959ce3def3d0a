/*
 * Builds a signed WeChat PayReq from a sign-service reply, using the prepay ID, nonce and
 * timestamp given to the constructor and the signature in Data. A reply lacking Data or Status, or
 * whose Status is not 1 or 200, yields an empty PayReq rather than no item.
 */
package app.defend.pay;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * 微信
 */
public class WxPayRequestMapper implements Function<Map, ObservableSource<PayReq>>{

    public final DefendPayPresenter repository;
    public final String nonceStr,timeStamp,prepayId;

    /**
     * Arguments map to fields by position: the second to prepayId, the third to nonceStr, the
     * fourth to timeStamp.
     */
    public WxPayRequestMapper(DefendPayPresenter defendPayPresenter, String orderId, String timeId, String signId) {
        this.repository = defendPayPresenter;
        this.prepayId = orderId;
        this.nonceStr = timeId;
        this.timeStamp = signId;
    }

    @Override
    public ObservableSource<PayReq> apply(Map stringObjectMap) throws Exception {

        if(stringObjectMap.containsKey("Data") && stringObjectMap.containsKey("Status")){
            // Data and Status must be strings, or these casts throw.
            String sign = (String) stringObjectMap.get("Data");
            String status = (String) stringObjectMap.get("Status");
            if(status!=null && status.length() > 0 && (status.equals("1") || status.equals("200"))){
                WXAPIFactory.createWXAPI(DefendPayPresenter.getActivity(repository), "YOUR_WECHAT_APP_ID", false);
                PayReq req = new PayReq();
                req.partnerId = "YOUR_WECHAT_PARTNER_ID";
                req.appId = "YOUR_WECHAT_APP_ID";
                req.prepayId = prepayId;
                req.packageValue = "Sign=WXPay";
                req.nonceStr = nonceStr;
                req.timeStamp = timeStamp;
                req.sign = sign;
                return Observable.just(req);
            }
        }
        return Observable.just(new PayReq());
    }
}
