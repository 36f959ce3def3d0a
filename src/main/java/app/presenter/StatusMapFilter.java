/*
 * Passes a generic JSON map only when its status is 200, and drops null maps.
 */
package app.presenter;

import io.reactivex.functions.Predicate;

import java.util.Map;

public class StatusMapFilter implements Predicate<Map<String, Object>> {
    public final PriceFlatMapper owner;

    public StatusMapFilter(PriceFlatMapper o) {
        owner = o;
    }

    @Override
    public boolean test(Map<String, Object> map) throws Exception {
        if (map == null) {
            return false;//这一步过滤报错的请求
        }
        // Gson parses JSON numbers in an untyped map as Double, so 200 arrives as 200.0 and is
        // truncated to the int 200.
        int status = Double.valueOf((Double) map.get("status")).intValue();
        return status == 200;
    }
}
