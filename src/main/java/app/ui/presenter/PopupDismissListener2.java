/*
 * Restores the personal-info activity window to full opacity when a popup closes. The attributes
 * are read, changed and written back because edits reach the window only through setAttributes.
 */
package app.ui.presenter;

import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    public final PersonalInfoPresenter host;

    public PopupDismissListener2(PersonalInfoPresenter host) {
        this.host = host;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = PersonalInfoPresenter.getActivity(host).getWindow().getAttributes();
        params.alpha = 1f;
        PersonalInfoPresenter.getActivity(host).getWindow().setAttributes(params);
    }
}
