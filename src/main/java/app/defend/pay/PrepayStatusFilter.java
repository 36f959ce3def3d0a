/*
 * Tests a response map by reading its Status entry as a decimal string.
 */
package app.defend.pay;

import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * 只放行状态为200或1的响应
 */
public class PrepayStatusFilter implements Predicate<Map>{

    public final DefendPayPresenter repository;

    public PrepayStatusFilter(DefendPayPresenter payActivityRepository) {
        this.repository = payActivityRepository;
    }

    @Override
    public boolean test(Map map) throws Exception {
        // A missing Status counts as 0 and is rejected; a non-numeric or non-string value throws.
        int code = 0;
        if(map.containsKey("Status")){
            code = Integer.valueOf((String) map.get("Status"));
        }
        return code == 200 || code == 1;
    }
}
