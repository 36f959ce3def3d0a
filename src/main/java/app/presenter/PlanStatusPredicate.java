/*
 * Filter step that lets a plan response through only when its status equals 200 and drops every
 * other response without notice.
 */
package app.presenter;

import com.norvetec.baodian.entity.DrowUpPlanBean;

import io.reactivex.functions.Predicate;

public class PlanStatusPredicate implements Predicate<DrowUpPlanBean> {


    public final PlanListPresenter planModel;

    public PlanStatusPredicate(PlanListPresenter planModel) {
        this.planModel = planModel;
    }

    @Override
    public boolean test(DrowUpPlanBean bean) throws Exception {
        return bean.getStatus()==200;
    }

}
