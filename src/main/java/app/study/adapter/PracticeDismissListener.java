/*
 * Restores the activity window's full opacity when the popup closes: onDismiss sets alpha 1.0 on
 * the LayoutParams given at construction and applies them to the window of the adapter's activity.
 * The passed object itself is changed, so the caller's copy also ends at 1.0.
 */
package app.study.adapter;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter;

public class PracticeDismissListener implements PopupWindow.OnDismissListener {
    public final New_Practice_level_First_Adapter adapter;
    public final WindowManager.LayoutParams params;

    public PracticeDismissListener(New_Practice_level_First_Adapter adapter, WindowManager.LayoutParams params) {
        this.adapter = adapter;
        this.params = params;
    }

    @Override
    public void onDismiss() {
        params.alpha = 1.0f;
        New_Practice_level_First_Adapter.getActivity(adapter).getWindow().setAttributes(params);
    }
}
