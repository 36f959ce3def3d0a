/*
 * Zip combiner that copies the Data signature from the sign reply into the PayReq captured at
 * construction and returns that request; the zipped PayReq argument is not read.
 */
package app.defend.pay;

import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.functions.BiFunction;

import java.util.Map;

/**
 * 微信签名
 */
public class WxPaySignCombiner implements BiFunction<PayReq, Map, PayReq>{

    public final WxPayRequestBuilder builder;
    public final PayReq req;

    public WxPaySignCombiner(WxPayRequestBuilder wxPayRequestBuilder, PayReq req) {
        this.builder = wxPayRequestBuilder;
        this.req =req;
    }

    @Override
    public PayReq apply(PayReq payReq, Map map) throws Exception {
        // WxSignStatusFilter runs first, so only replies whose Status is 1 or 200 reach here.
        if(map.containsKey("Data")){
            String sign = (String) map.get("Data");
            req.sign = sign;
            return req;
        }
        return null;
    }
}
