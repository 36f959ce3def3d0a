/*
 * Click listener that calls requestCode on the held SendCodePresenter on each click; the clicked
 * view is not read.
 */
package app.ui.presenter;

import android.view.View;

public class MistakeControllerCancelListener implements View.OnClickListener {
    public final SendCodePresenter controller;

    public MistakeControllerCancelListener(SendCodePresenter controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.requestCode();
    }
}
