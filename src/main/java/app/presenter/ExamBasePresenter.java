/*
 * Adds nothing to BaseRepository beyond passing the Activity on.
 */
package app.presenter;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public class ExamBasePresenter extends BaseRepository {
    public ExamBasePresenter(@NotNull Activity activity) {
        super(activity);
    }
}
