/*
 * Click listener that fetches the presenter's captcha through the static
 * SendCodePresenter.getCaptcha accessor and calls validate on it at each click.
 */
package app.ui.presenter;

import android.view.View;

public class MistakeControllerValidateListener implements View.OnClickListener {
    public final SendCodePresenter controller;

    public MistakeControllerValidateListener(SendCodePresenter controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        SendCodePresenter.getCaptcha(controller).validate();
    }
}
