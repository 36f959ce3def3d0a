/*
 * Second stage of createWeixinPay: stores the returned sign in the shared prepay parameter map,
 * converts the map to XML and posts it to WeChat's unified order endpoint. It emits the raw
 * response body for the next step.
 */
package app.defend.pay;

import com.norvetec.baodian.utils.payutils.WXUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class UnifiedOrderMapper implements Function<String, ObservableSource<ResponseBody>> {
    public final DefendPayPresenter pay;
    public final Map params;

    public UnifiedOrderMapper(DefendPayPresenter pay, Map params) {
        this.pay = pay;
        this.params = params;
    }

    @Override
    public ObservableSource<ResponseBody> apply(String sign) throws Exception {
        // The map is the instance built in createWeixinPay, so this mutates it; AgentNo, sent with
        // the signing request, is dropped here so it is not in the order XML.
        params.put("sign", sign);
        params.remove("AgentNo");
        String xmlParams = WXUtils.mapToXml(params);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Accept", "application/json");
        headMap.put("Content-type", "application/json");

        return pay.getNetWorkManager()
                .getWeiXinProder("https://api.mch.weixin.qq.com/pay/unifiedorder", xmlParams, headMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
