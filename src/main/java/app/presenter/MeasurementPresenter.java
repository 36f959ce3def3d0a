/*
 * Fetches evaluation test data for a measurement screen through the inherited httpUtils and keeps
 * a typed reference to that screen.
 */
package app.presenter;

import com.norvetec.baodian.entity.MeasurementBean;
import com.norvetec.baodian.mvp.ui.activity.MeasurementActivity;

import io.reactivex.Observable;

public class MeasurementPresenter extends BaseVideoModel {
    public MeasurementActivity measurementActivity;

    public MeasurementPresenter(MeasurementActivity activity) {
        super(activity);
        measurementActivity = activity;
    }

    public Observable<MeasurementBean> fetchEvaluation(String cptId, String eid, int number, int cptType) {
        // Returned with no schedulers applied, so the caller chooses the threads before
        // subscribing.
        return httpUtils.getEvaluationTest(cptId, eid, number, cptType);
    }
}
