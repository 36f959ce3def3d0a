/*
 * Zip function that copies the sprint package entries into the price bean's function data, keyed
 * by each child's flag, and returns the same bean.
 */
package app.presenter;

import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;

import io.reactivex.functions.BiFunction;

import java.util.List;

public class PriceSprintCombiner implements BiFunction<PriceListBean, SprintPackageInfoBean, PriceListBean> {
    public final PriceSprintFlatMapper owner;

    public PriceSprintCombiner(PriceSprintFlatMapper o) {
        owner = o;
    }

    @Override
    public PriceListBean apply(PriceListBean priceListBean, SprintPackageInfoBean sprintBean)
            throws Exception {
        // A missing level or a status other than 200 returns the bean unchanged.
        if (sprintBean != null && sprintBean.getStatus() == 200 && sprintBean.getData() != null && sprintBean.getData().getChilds() != null) {
            List<SprintPackageInfoBean.DataBean.ChildsBean> sprintPackageInfoList = sprintBean.getData().getChilds();
            for (int i = 0; i < sprintPackageInfoList.size(); i++) {
                String flag = sprintPackageInfoList.get(i).getFlag();
                // put overwrites existing keys, so if two children share a flag only the later one
                // stays in the map.
                priceListBean.getFunctionData().put(flag, sprintPackageInfoList.get(i));
            }
        }
        return priceListBean;
    }
}
