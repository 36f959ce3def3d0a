/*
 * Reports a failed measurement request to the result-card activity.
 */
package app.ui.presenter;

import io.reactivex.functions.Consumer;

/**
 * 测量数据获取失败后回调页面
 */
public class MeasurementErrorConsumer implements Consumer<Throwable> {
    public final ResultCardPresenter presenter;

    public MeasurementErrorConsumer(ResultCardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 0 and a null bean mark failure, unlike the 1 and bean MeasurementConsumer passes; the error
     * itself is dropped.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        ResultCardPresenter.getActivity(presenter).loadResultList(0, null, -1f);
    }
}
