/*
 * Minimal presenter that only hands its Activity to BasePresenter2.
 */
package app.ui.presenter;

import android.app.Activity;

public class ActivityPresenter extends BasePresenter2 {

    public ActivityPresenter(Activity activity) {
        super(activity);
    }

}
