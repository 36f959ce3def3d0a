/*
 * Confirm button of a buy prompt: a click dismisses the dialog given at construction, then passes
 * an empty Intent and the ChapterListPresenter2's activity to AppUtils.launchUserBuyActivity to
 * open the purchase screen.
 */
package app.ui.presenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.util2.AppUtils;

/**
 * 确认购买监听
 */
public class BuyDialogConfirmListener implements View.OnClickListener {
    public final ChapterListPresenter2 presenter;
    public final AlertDialog dialog;

    public BuyDialogConfirmListener(ChapterListPresenter2 presenter, AlertDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss(); //关闭对话框
        AppUtils.launchUserBuyActivity(ChapterListPresenter2.getActivity(presenter), new Intent());
    }
}
