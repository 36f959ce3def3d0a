/*
 * Zip function that turns the price map list and the recommendation map into a PriceListBean
 * through CoursePayPresenter.parsePriceList. It uses the repository, type ID and extra data held
 * by the owning PriceListMapper.
 */
package app.presenter;

import com.norvetec.baodian.entity.PriceListBean;

import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.Map;

public class PriceCombiner implements BiFunction<List<Map<String, Object>>, Map<String, Object>, PriceListBean> {
    public final PriceListMapper owner;
    public final List list;

    public PriceCombiner(PriceListMapper lm, List l) {
        owner = lm;
        list = l;
    }

    @Override
    public PriceListBean apply(List<Map<String, Object>> mapList,
                               Map<String, Object> recommedBean) throws Exception {

        PriceListBean bean = CoursePayPresenter.parsePriceList(owner.repository,
                owner.typeId, mapList, owner.extra, recommedBean);
        // The parsed bean is returned only when the list given at construction is non-null;
        // otherwise the result is null.
        if (list != null) {
            return bean;
        } else {
            return null;
        }
    }
}
