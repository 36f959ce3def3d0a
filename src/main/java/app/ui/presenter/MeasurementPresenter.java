/*
 * Drives the chapter evaluation screen. The constructor sets the title and reads the chapter id
 * from the "cptid" intent extra, which is 0 when absent. submitEvaluation either loads the stored
 * chapter score or uploads a new one. Uploads use the inherited httpUtils, while ids and fetching
 * use an app.presenter.MeasurementPresenter, a different class with the same simple name; results
 * arrive on the main thread in observers that receive this presenter.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.MeasurementActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class MeasurementPresenter extends BasePresenter2 {

    public MeasurementActivity activity;
    public app.presenter.MeasurementPresenter measureService;
    public final int cptId;

    public MeasurementPresenter(MeasurementActivity activity) {
        super(activity);
        this.activity = activity;
        this.measureService = new app.presenter.MeasurementPresenter(this.activity);
        this.activity.setTitleVisibility(0);
        this.activity.setTitleContent("本章测评");
        cptId = this.activity.getIntent().getIntExtra("cptid", 0);
    }

    /**
     * Static entry point that lets other classes trigger the private loadCptScore.
     */
    public static void requestCptScore(MeasurementPresenter presenter) {
        presenter.loadCptScore();
    }

    public static MeasurementActivity getActivity(MeasurementPresenter presenter) {
        return presenter.activity;
    }

    /**
     * Type 0 fetches the saved score, and any other type uploads the score held in the question
     * bank. With a cptId of 0, the loading indicator is shown but no request is made.
     */
    public void submitEvaluation(int type) {
        activity.showLoading2();
        if (cptId != 0) {
            if (type == 0) {
                loadCptScore();
            } else {
                // scoreMap must hold Integer values for score and the three counts, or the casts
                // throw; a missing key throws on unboxing.
                Map<String, Object> scoreMap = (Map<String, Object>) QuestionBankBean.getInstance().getTiKuInfo().get("scoreMap");
                if (scoreMap != null && scoreMap.size() != 0) {
                    int score = (int) scoreMap.get("score");
                    int anwerCount = (int) scoreMap.get("anwerCount");

                    int errorReplyCount = (int) scoreMap.get("errorReplyCount");
                    int rightReplyCount = (int) scoreMap.get("rightReplyCount");
                    String duration = scoreMap.get("duration").toString();
                    HashMap<String, Object> paras = new HashMap<>();
                    paras.put("appID", measureService.getAppId());
                    paras.put("guid", measureService.getGuid());
                    paras.put("cptID", cptId);
                    paras.put("type", 1);
                    // score is sent as a string while the counts stay numbers. Keys are used
                    // exactly as spelled, including anwerCount.
                    paras.put("score", score + "");
                    paras.put("anwerCount", anwerCount);
                    paras.put("errorReplyCount", errorReplyCount);
                    paras.put("rightReplyCount", rightReplyCount);
                    paras.put("duration", duration);
                    Timber.e(paras.toString());
                    httpUtils.setEvaluationTest(paras)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new NetBackObserver(this));
                } else {
                    // An empty or missing scoreMap only closes the loading indicator and sends
                    // nothing.
                    activity.dismissLoading();
                }
            }
        }
    }

    private void loadCptScore() {
        measureService.fetchEvaluation(measureService.getAppId()+ "", measureService.getGuid(), cptId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MeasurementObserver(this));
    }
}
