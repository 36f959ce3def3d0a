/*
 * Handles the reply to a simulation exam submission: on the response it reads the body, opens
 * AnswerPageActivity with the exam config and the presenter's rule text, removes two cached keys
 * and closes the config screen. Errors are only logged.
 */
package app.ui.presenter;

import android.content.Intent;
import android.util.Log;

import app.util.ACache;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 模拟题目订阅回调
 */
public class SimulationExamObserver implements Observer<ResponseBody> {
    public final SimulationExamPresenter2 presenter;

    public SimulationExamObserver(SimulationExamPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(ResponseBody respondBody) {
        String result = null;
        try {
            // string() consumes the body; if reading it throws IOException, the catch skips
            // everything below, so no answer page opens and both cache entries stay.
            result = respondBody.string();
            Log.e("TAGRESPONSEBODYDATA", result);
            // The body text is only logged, not passed on; the answer page receives the config
            // name as simulationExamJson instead.
            Intent intent = new Intent(SimulationExamPresenter2.getActivity(presenter), AnswerPageActivity.class);
            intent.putExtra("simulationExamJson", SimulationExamPresenter2.getActivity(presenter).getConfigName());
            intent.putExtra("Avtivity", "SJMK_SELF");
            intent.putExtra("TitleName", "模拟考场");
            intent.putExtra("tags", 2);
            intent.putExtra("rule", presenter.rule.toString());
            SimulationExamPresenter2.getActivity(presenter).startActivity(intent);
            ACache.getInstance().remove("SimulationExamRuleID"); //清空缓存规则
            ACache.getInstance().remove("volumebean"); //清空缓存章节
            SimulationExamPresenter2.getActivity(presenter).finish();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("TAGRESPONSEBODYDATA", String.valueOf(throwable.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
