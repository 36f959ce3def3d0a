/*
 * Click handler for an alert dialog's positive button that keeps a reference to the listener that
 * created it and takes no action when clicked.
 */
package app.course.click;

import android.view.View;

public class AlertOkListener implements View.OnClickListener {

    public final RandomStartListener owner;

    public AlertOkListener(RandomStartListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        //no-op
    }
}
