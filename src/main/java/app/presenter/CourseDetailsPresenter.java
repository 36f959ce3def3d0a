/*
 * Adds nothing to BaseVideoModel beyond passing the Activity on.
 */
package app.presenter;

import android.app.Activity;

public class CourseDetailsPresenter extends BaseVideoModel {
    public CourseDetailsPresenter(Activity activity) {
        super(activity);
    }
}
