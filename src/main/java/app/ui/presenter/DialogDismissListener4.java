/*
 * Cancel button for a dialog: a click only dismisses the AlertDialog given at construction and
 * starts nothing else.
 */
package app.ui.presenter;

import android.app.AlertDialog;
import android.view.View;

/**
 * 点击取消监听
 */
public class DialogDismissListener4 implements View.OnClickListener {
    public final ChapterListPresenter2 presenter;
    public final AlertDialog dialog;

    public DialogDismissListener4(ChapterListPresenter2 presenter, AlertDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss(); // 关闭对话框
    }
}
