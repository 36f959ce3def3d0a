/*
 * RxJava step that turns a plan response into exactly one SortPlanListBean.
 */
package app.presenter;

import com.norvetec.baodian.entity.DrowUpPlanBean;
import com.norvetec.baodian.entity.SortPlanListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class PlanListFunction implements Function<DrowUpPlanBean, ObservableSource<SortPlanListBean>> {


    public final PlanListPresenter planModel;

    public PlanListFunction(PlanListPresenter planModel) {
        this.planModel = planModel;
    }

    @Override
    public ObservableSource<SortPlanListBean> apply(DrowUpPlanBean bean) throws Exception {
        // Null data yields a new empty SortPlanListBean instead of an error; otherwise the result
        // list is sorted through PlanListPresenter.sortPlanList using the held presenter.
        if (bean.getData() != null) {
            return Observable.just(PlanListPresenter.sortPlanList(planModel, bean.getData().getResult()));
        } else {
            return Observable.just(new SortPlanListBean());
        }
    }

}
