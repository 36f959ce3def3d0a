/*
 * Only passes the activity on to BaseVideoModel and adds no members of its own.
 */
package app.presenter;

import android.app.Activity;

public class PayPresenter extends BaseVideoModel {

    public PayPresenter(Activity activity) {
        super(activity);
    }
}
