/*
 * Restores full opacity when a popup closes by setting alpha 1.0 on the given layout params. The
 * params are then applied to the window of the activity that ChapterListAdapter4.getActivity
 * returns for the held adapter. The params object is changed in place, so any other holder of it
 * also sees alpha 1.0.
 */
package app.study.adapter;

import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 关闭监听器：将窗口透明度恢复为 1.0 并刷新窗口属性。
 */
public class WindowDismissListener implements PopupWindow.OnDismissListener {

    public final ChapterListAdapter4 menu;
    public final WindowManager.LayoutParams params;

    public WindowDismissListener(ChapterListAdapter4 menu, WindowManager.LayoutParams params) {
        this.menu = menu;
        this.params = params;
    }

    @Override
    public void onDismiss() {
        params.alpha = 1.0f;
        ChapterListAdapter4.getActivity(menu).getWindow().setAttributes(params);
    }

}
