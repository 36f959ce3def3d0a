/*
 * Reads an XML payment response, converts it to a map with WXUtils, and emits its prepay_id. It
 * emits nothing when the map is null or empty or lacks that key.
 */
package app.defend.pay;

import com.norvetec.baodian.utils.payutils.WXUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 支付
 */
public class PrepayIdParser implements Function<ResponseBody, ObservableSource<String>>{

    public final DefendPayPresenter repository;

    public PrepayIdParser(DefendPayPresenter payActivityRepository) {
        this.repository = payActivityRepository;
    }
    @Override
    public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
        byte[] by = responseBody.bytes();
        // Decodes with the platform default charset, which is UTF-8 on Android.
        String str = new String(by);
        Map<String, String> retMap = WXUtils.xmlToMap(str);
        if (retMap != null && retMap.size() > 0) {
            String prepayid = retMap.get("prepay_id");
            if (prepayid != null) {
                return Observable.just(prepayid);
            }
        }
        return Observable.empty();
    }
}
