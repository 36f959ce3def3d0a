/*
 * Lets a response map pass a filter only when its numeric "status" equals 200.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

/** 判断响应数据中的状态码是否为 200 */
public final class StatusOkPredicate implements Predicate<Map> {
    @Override
    public boolean test(Map responseData) throws Exception {
        // The status value must be a Double; intValue truncates it, so 200.0 passes.
        return ((Double) responseData.get("status")).intValue() == 200;
    }
}
