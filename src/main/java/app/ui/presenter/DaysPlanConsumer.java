/*
 * When the days-plan request succeeds, hides loading and binds the plan list through the
 * presenter.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.DaysPlanListBean;

import io.reactivex.functions.Consumer;

/**
 * 读取天数计划列表成功后绑定数据
 */
public class DaysPlanConsumer implements Consumer<DaysPlanListBean> {
    public final StudyPlanPresenter presenter;

    public DaysPlanConsumer(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Loading is hidden before binding, so it is gone even if bindPlan throws.
     */
    @Override
    public void accept(DaysPlanListBean bean) throws Exception {
        presenter.getActivity().dismissLoading();
        presenter.bindPlan(bean);
    }
}
