/*
 * Fetches the activity window's layout params, sets alpha to 1.0 and writes them back with
 * setAttributes so that the window applies the change.
 */
package app.ui.presenter;

import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Restores the window's full opacity when the popup is dismissed.
 */
public class PopupDismissListener3 implements PopupWindow.OnDismissListener {
    public final MistakeListLoader owner;
    public PopupDismissListener3(MistakeListLoader outer) {
        this.owner = outer;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = MistakeListLoader.getActivity(owner).getWindow().getAttributes();
        lp.alpha = 1.0f;
        MistakeListLoader.getActivity(owner).getWindow().setAttributes(lp);
    }
}
