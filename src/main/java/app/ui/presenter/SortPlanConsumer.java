/*
 * Handles a loaded study plan list for DrowUpPlanPresenter. It hides the loading indicator first.
 * If the bean is null or has no plan, it shows a toast saying the subject has no study plan;
 * otherwise it shows the plan list.
 */
package app.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.entity.SortPlanListBean;

import io.reactivex.functions.Consumer;

public class SortPlanConsumer implements Consumer<SortPlanListBean> {
    public final DrowUpPlanPresenter owner;

    public SortPlanConsumer(DrowUpPlanPresenter o) {
        this.owner = o;
    }

    @Override public void accept(SortPlanListBean sortPlanListBean) throws Exception {
        DrowUpPlanPresenter.getActivity(owner).dismissLoading();
        if (sortPlanListBean == null || !sortPlanListBean.isHasPlan()) {
            ToastUtils.showShort("该科目没有学习计划");
            return;
        }
        DrowUpPlanPresenter.showPlanList(owner, sortPlanListBean);
    }
}
