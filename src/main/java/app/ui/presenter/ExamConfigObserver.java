/*
 * Handles the exam-start response for RandomTestPresenter. It looks for the first config entry
 * with a nonzero simulation rule ID, caches that ID in ACache under "SimulationExamRuleID", parses
 * the entry's config JSON with the presenter's Gson, and adds one {"SubjectID": …} map per class
 * entry to randomTestPresenter.subjectIds. bindButtons then receives the response and the config
 * string, and this happens even when no config list came back. Subscription, error and completion
 * events do nothing.
 */
package app.ui.presenter;

import android.text.TextUtils;
import android.util.Log;

import app.util.ACache;

import com.norvetec.baodian.entity.SetByYourselfAnswerBean;
import com.norvetec.baodian.entity.StartExaminationBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamConfigObserver implements Observer<StartExaminationBean> {
    public final RandomTestPresenter randomTestPresenter;

    public ExamConfigObserver(RandomTestPresenter randomTestPresenter) {
        this.randomTestPresenter = randomTestPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(StartExaminationBean startExaminationBean) {
    // getData() is dereferenced directly, so a response without data throws here.
    List<StartExaminationBean.DataBean.ArrConfigsBean> arrConfigs =
                startExaminationBean.getData().getArrConfigs();
        // Stays null unless an entry with a nonzero rule ID is found; it is still passed to
        // bindButtons in that case.
        String testConfig = null;
        if (arrConfigs != null && arrConfigs.size() > 0) {
            if (arrConfigs != null) {
            // Stops at the first entry whose SimulationExamRuleID is nonzero. That ID is cached,
            // its config JSON is taken and the config's subject IDs are added to subjectIds. Each
            // earlier entry with a zero ID adds one null to subjectIds.
            for (int i = 0; i < arrConfigs.size(); i++) {
                    StartExaminationBean.DataBean.ArrConfigsBean arrConfigsBean = arrConfigs.get(i);
                    if (arrConfigsBean.getSimulationExamRuleID() != 0 && arrConfigs != null) {
                        // The rule ID is cached as a string, through the activity context taken
                        // from the presenter.
                        ACache.get(RandomTestPresenter.getActivity(randomTestPresenter))
                        .put("SimulationExamRuleID",
                              arrConfigsBean.getSimulationExamRuleID() + "");
                    testConfig = arrConfigsBean.getConfigJson();
                    if (!TextUtils.isEmpty(testConfig)) {
                        SetByYourselfAnswerBean setByYourselfAnswerBean = RandomTestPresenter.getPresenter(randomTestPresenter).gson.fromJson(testConfig,
                              SetByYourselfAnswerBean.class);
                        if (setByYourselfAnswerBean != null) {
                            // Only the first config item is read, so the parsed JSON needs at
                            // least one item in its config list.
                            List<SetByYourselfAnswerBean.ConfigItemsBean.CPTClassIDSBean> cptClassIDS =
                                    setByYourselfAnswerBean.getConfigItems()
                                            .get(0)
                                            .getCPTClassIDS();
                            if (cptClassIDS != null && cptClassIDS.size() > 0) {
                                for (int j = 0; j < cptClassIDS.size(); j++) {
                                    SetByYourselfAnswerBean.ConfigItemsBean.CPTClassIDSBean cptClassIDSBean = cptClassIDS.get(j);

                                    Map<String, Object> cptClassIDSSubject = new HashMap<>();
                                    cptClassIDSSubject.put("SubjectID", cptClassIDSBean.getSubjectID());
                                    randomTestPresenter.subjectIds.add(cptClassIDSSubject);
                                }
                            }
                        }
                    }
                        break;
                    } else {
                        randomTestPresenter.subjectIds.add(null);
                    }
                }
            }
            Log.e("TAGDAHDGAFS",startExaminationBean.toString());
            Log.e("RADAJDAFHSKFHS",String.valueOf(testConfig));

        }
        // Runs for null or empty config lists too, and then testConfig is null.
        RandomTestPresenter.bindButtons(randomTestPresenter,startExaminationBean, testConfig);
    }

    /**
     * Failures are ignored, so bindButtons is not called and the screen is left as it was.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
