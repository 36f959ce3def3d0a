/*
 * Adds no members of its own; it only passes the Activity to BaseVideoModel.
 */
package app.presenter;

import android.app.Activity;

public class SubjectPresenter extends BaseVideoModel {

    public SubjectPresenter(Activity activity) {
        super(activity);
    }

}
