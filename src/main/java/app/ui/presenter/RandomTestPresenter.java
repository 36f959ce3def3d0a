/*
 * Drives the random mock exam screen. It sets the title on construction, loads the random rule and
 * the exam start data through the inner presenter, and wires the start and settings buttons.
 * subjectIds is shared state that ModifyConfigClickListener reads and may clear before passing it
 * on.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.entity.StartExaminationBean;
import com.norvetec.baodian.mvp.ui.activity.Random_test_Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

public class RandomTestPresenter extends BasePresenter2 {
    /**
     * Subject selection shared with the settings click listener; it is public and mutable, so
     * other classes may clear it.
     */
    public  ArrayList<Map<String, Object>> subjectIds = new ArrayList<>();
    public app.presenter.RandomTestPresenter presenter;
    public Random_test_Activity activity;
    public RandomTestPresenter(Random_test_Activity activity) {
        super(activity);
        this.activity = activity;
        // The inner presenter has the same simple name, so it is written fully qualified to tell
        // it apart from this class.
        this.presenter = new app.presenter.RandomTestPresenter(this.activity);
        this.activity.setTitleVisibility(View.VISIBLE);
        this.activity.setTitleContent("随机模考");
    }

    public static Random_test_Activity getActivity(RandomTestPresenter owner) {
        return owner.activity;
    }

    public static app.presenter.RandomTestPresenter getPresenter(RandomTestPresenter owner) {
        return owner.presenter;
    }

    /**
     * Static bridge that lets other classes reach the private bindButtons, presumably from an
     * observer once the exam data has arrived.
     */
    public static void bindButtons(RandomTestPresenter owner, StartExaminationBean bean, String randomName) {
        owner.bindButtons(bean, randomName);
    }

    public void loadRandomExam() {
        // The request runs on the IO scheduler, and UserRandomRealObserver gets the result on the
        // main thread, so it can touch views.
        presenter.getRandomRule(presenter.getAppId(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserRandomRealObserver(this));
    }

    public void loadExamRecord() {
        // Fetches the exam start data for this app and user; ExamConfigObserver handles it on the
        // main thread.
        presenter.startExamination(presenter.getAppId(), presenter.getGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExamConfigObserver(this));
    }

    /**
     * 按钮绑定回调;setOnClickListener
     */
    private void bindButtons(StartExaminationBean bean, String randomName) {
        // Each call replaces both click listeners, so the buttons always act on the bean from the
        // latest call.
        activity.getStartexamination().setOnClickListener(new StartExamClickListener(this, bean, randomName));
        activity.getSettingText().setOnClickListener(new ModifyConfigClickListener(this, bean));

    }
}
