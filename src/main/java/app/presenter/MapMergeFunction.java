/*
 * Zips a gift list with a price map: rebuildPriceLists on the owner's repository builds the merged
 * result, which replaces the whole contents of the shared target map (stale keys are cleared
 * first), and that same target instance is returned.
 */
package app.presenter;

import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.Map;

public class MapMergeFunction implements BiFunction<List<Map<String, Object>>, Map<String, Object>, Map<String, Object>> {
    public final PriceListResponseMapper owner;
    public final Map target;

    public MapMergeFunction(PriceListResponseMapper owner, Map target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Map<String, Object> apply(List<Map<String, Object>> giftlist, Map<String, Object> value) throws Exception {
        Map result = PayPresenter2.rebuildPriceLists(owner.repository, giftlist, value);
        target.clear();
        target.putAll(result);
        return target;
    }
}
