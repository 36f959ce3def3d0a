/*
 * Click handler that dismisses the AlertDialog it was built with and does nothing else.
 */
package app.ui.presenter;

import android.app.AlertDialog;
import android.view.View;

/**
 * 关闭弹窗点击监听器
 */
public class DismissDialogClickListener implements View.OnClickListener {
    public final ChapterListPresenter2 owner;
    public final AlertDialog dialog;

    public DismissDialogClickListener(ChapterListPresenter2 owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
