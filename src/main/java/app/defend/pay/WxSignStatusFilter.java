/*
 * Lets a sign-service reply through to WxPayRequestBuilder's zip only when its Status string
 * parses to 200 or 1.
 */
package app.defend.pay;

import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * 拉取微信签名成功
 */
public class WxSignStatusFilter implements Predicate<Map> {

    public final WxPayRequestBuilder payBuilder;

    public WxSignStatusFilter(WxPayRequestBuilder wxPayRequestBuilder) {
        this.payBuilder = wxPayRequestBuilder;
    }

    @Override
    public boolean test(Map map) throws Exception {
        // A missing Status counts as 0, so the reply is dropped.
        int code = 0;
        if(map.containsKey("Status")){
            code = Integer.valueOf((String) map.get("Status"));
        }
        return code == 200 || code == 1;
    }
}
