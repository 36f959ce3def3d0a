/*
 * Adds nothing to BaseVideoModel; it only forwards the given Activity to its constructor.
 */
package app.presenter;

import android.app.Activity;

public class ActivityPayPresenter extends BaseVideoModel {

    public ActivityPayPresenter(Activity activity) {
        super(activity);
    }
}
