/*
 * Dismisses the dialog it was built with, then opens the purchase screen through
 * AppUtils.launchUserBuyActivity. The owning ChapterListPresenter2 supplies the activity, and the
 * Intent passed is empty.
 */
package app.ui.presenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.util2.AppUtils;

/**
 * 确认并关闭弹窗点击监听器
 */
public class ConfirmDismissClickListener implements View.OnClickListener {
    public final ChapterListPresenter2 owner;
    public final AlertDialog dialog;

    public ConfirmDismissClickListener(ChapterListPresenter2 owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AppUtils.launchUserBuyActivity(ChapterListPresenter2.getActivity(owner), new Intent());
    }
}
