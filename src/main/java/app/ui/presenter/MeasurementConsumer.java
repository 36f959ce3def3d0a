/*
 * Passes a successful measurement result to the result-card activity.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.MeasurementBean;

import io.reactivex.functions.Consumer;

/**
 * 测量数据获取成功后回调页面
 */
public class MeasurementConsumer implements Consumer<MeasurementBean> {
    public final ResultCardPresenter presenter;

    public MeasurementConsumer(ResultCardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * First argument 1 and the bean mark success; MeasurementErrorConsumer passes 0 and null, and
     * both pass -1f last.
     */
    @Override
    public void accept(MeasurementBean bean) throws Exception {
        ResultCardPresenter.getActivity(presenter).loadResultList(1, bean, -1f);
    }
}
