/*
 * Binds the shared base presenter behavior to the given activity and adds nothing more.
 */
package app.presenter;

import android.app.Activity;

public class ActivityPresenter extends BaseVideoModel {
    public ActivityPresenter(Activity base) {
        super(base);
    }
}
