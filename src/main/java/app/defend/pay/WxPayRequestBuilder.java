/*
 * Turns a prepay ID into a WeChat PayReq by filling the fixed fields plus a nonce and timestamp
 * from WXUtils. It then asks a signing service to sign those fields and emits the request only
 * after a successful sign reply. An empty or null prepay ID emits nothing.
 */
package app.defend.pay;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.norvetec.baodian.utils.payutils.WXUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信
 */
public class WxPayRequestBuilder implements Function<String, ObservableSource<PayReq>>{

    public final DefendPayPresenter repository;

    public WxPayRequestBuilder(DefendPayPresenter payActivityRepository) {
        this.repository = payActivityRepository;
    }

    @Override
    public ObservableSource<PayReq> apply(String prepayId) throws Exception {
        if(!StringUtils.isEmpty(prepayId)){
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = "YOUR_WECHAT_PARTNER_ID";
            req.prepayId = prepayId;
            req.packageValue = "Sign=WXPay";
            req.nonceStr = WXUtils.generateNonceStr();
            req.timeStamp = String.valueOf(WXUtils.getCurrentTimeSeconds());

            // The sign request carries the six client fields under their lowercase WeChat
            // parameter names, plus AgentNo.
            Map<String, String> mx = new HashMap<>();
            mx.put("appid", req.appId);
            mx.put("noncestr", req.nonceStr);
            mx.put("package", req.packageValue);
            mx.put("partnerid", req.partnerId);
            mx.put("prepayid", req.prepayId);
            mx.put("timestamp", req.timeStamp);
            mx.put("AgentNo", "5888");
            // zip pairs the request with a sign reply that passes WxSignStatusFilter, running the
            // call on the io scheduler and delivering on the main thread. A rejected reply leaves
            // zip nothing to pair, so no PayReq is emitted.
            return Observable.zip
                    (Observable.just(req), repository.getNetWorkManager().getWeiXinSign("https://pay-host.example:8878/WxSign.aspx",mx)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter(new WxSignStatusFilter(this)),new WxPaySignCombiner(this,req));
        }
        return Observable.empty();
    }
}
