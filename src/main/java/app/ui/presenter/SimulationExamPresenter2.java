/*
 * Starts a simulation exam from the configuration screen: the constructor hooks
 * PriorityProjectClickListener to the fragment's next button, and submitSimulationExam posts the
 * app id, guid and config name through AnswerPresenter2, handing the reply to
 * SimulationExamObserver on the main thread.
 */
package app.ui.presenter;

import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;
import com.norvetec.baodian.mvp.ui.fragment.FirstFragment;

import app.presenter.AnswerPresenter2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 点击开始考试
 */
public class SimulationExamPresenter2 extends BasePresenter2 {
    public Modify_Configuration_Activity configActivity;
    public AnswerPresenter2 model;
    /**
     * Empty after construction; SimulationExamObserver sends its text as the rule extra.
     */
    public StringBuffer rule; //规则

    public SimulationExamPresenter2(Modify_Configuration_Activity activity, FirstFragment fragment) {
        super(activity);
        configActivity=activity;
        model=new AnswerPresenter2(configActivity);
        bindFragmentClick(fragment);
        rule=new StringBuffer();
    }

    public static Modify_Configuration_Activity getActivity(SimulationExamPresenter2 presenter) {
        return presenter.configActivity;
    }

    /**
     * Lets code outside this class start the private submit method.
     */
    public static void submitSimulationExam(SimulationExamPresenter2 presenter) {
        presenter.submitSimulationExam();
    }

    private void bindFragmentClick(FirstFragment fragment) { //绑定点击监听
        fragment.getNextButton().setOnClickListener(new PriorityProjectClickListener(this, fragment));
    }

    private void submitSimulationExam() { //提交模拟检测
        Map<String, Object> params = new HashMap<>();
        params.put("appID", model.getAppId());
        params.put("simulationExamJson", configActivity.getConfigName());
        params.put("configTitle", "模拟试题");
        params.put("guid", model.getGuid());
        // The reply is observed on the main thread because SimulationExamObserver starts and
        // finishes activities.
        model.submitAnswerSheet(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimulationExamObserver(this));

    }
}
