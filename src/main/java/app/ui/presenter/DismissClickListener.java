/*
 * Click handler that dismisses the given alert dialog when it is showing, leaving the stored
 * loader untouched.
 */
package app.ui.presenter;

import android.view.View;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

public class DismissClickListener implements View.OnClickListener {
    public final MistakeListLoader host;
    public final CustomAlertDialog dialog;

    public DismissClickListener(MistakeListLoader host, CustomAlertDialog customAlertDialog) {
        this.host = host;
        this.dialog = customAlertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissIfShowing();
    }
}
