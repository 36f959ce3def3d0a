/*
 * Filters measurement results. A status of 200 lets the bean through. Any other status first makes
 * the activity call loadResultList(0, null, -1.0F), and then the bean is dropped.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.MeasurementBean;

import io.reactivex.functions.Predicate;

/**
 * 量测状态判断过滤器
 */
public class MeasurementStatusPredicate implements Predicate<MeasurementBean> {
    public final ResultCardPresenter presenter;
    
    public MeasurementStatusPredicate(ResultCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(MeasurementBean measurementBean) throws Exception {
        if (measurementBean.getStatus() == 200) {
            return true;
        } else {
            // This call is a side effect inside the filter and runs on whichever thread the stream
            // tests items on.
            ResultCardPresenter.getActivity(presenter).loadResultList(0, null, -1.0F);
            return false;
        }
    }
}
