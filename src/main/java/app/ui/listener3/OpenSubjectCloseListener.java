/*
 * Closes the open subject screen by finishing its activity on any click, without checking which
 * view was tapped.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity;

public class OpenSubjectCloseListener implements View.OnClickListener {

    public final OpenSubjectActivity activity;

    public OpenSubjectCloseListener(OpenSubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
