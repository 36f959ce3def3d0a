package app.presenter;

import android.app.Activity;

import i.d.a.d_2;

/**
 * Adds nothing to BaseRepository.
 */
public class ExamBasePresenter extends BaseRepository {
    public ExamBasePresenter(@d_2 Activity activity) {
        super(activity);
    }
}
