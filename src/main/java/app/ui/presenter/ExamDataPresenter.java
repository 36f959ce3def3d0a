/*
 * Wraps two reset requests on ProgressPresenter, run on an io thread, with each result delivered
 * on the main thread to its own consumer.
 */
package app.ui.presenter;

import app.presenter.ProgressPresenter;

import com.norvetec.baodian.entity.GeneralActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 用来提交数据
 */
public class ExamDataPresenter {
    public GeneralActivity activity;
    public ProgressPresenter model;

    public ExamDataPresenter(GeneralActivity activity) {
        this.activity = activity;
        model = new ProgressPresenter(this.activity);
    }

    /**
     * Despite its name, deletes video progress; ClearVideoRecordConsumer gets the result.
     */
    public void loadChapters() {
        model.deleteVideoProgress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClearVideoRecordConsumer(this));
    }

    /**
     * Despite its name, resets all answers; ClearAnswersConsumer gets the result.
     */
    public void loadStatistics() {
        model.resetAllAnswers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClearAnswersConsumer(this));
    }

    /**
     * Static forwarder so other classes can reach the activity.
     */
    public static GeneralActivity getActivity(ExamDataPresenter presenter) {
        return presenter.activity;
    }
}
