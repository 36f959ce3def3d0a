/*
 * Dialog action for the weekly test buy prompt: it dismisses the dialog it is handed, reports the
 * click through StatisticsReporter with the presenter's activity, then opens the purchase screen
 * through AppUtils with an empty Intent.
 */
package app.ui.presenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.ui.callback.DialogCallback;
import app.util.StatisticsReporter;
import app.util2.AppUtils;

import com.norvetec.baodian.mvp.presenter.SprintPackagePresenter;

public class BuyDialogListener implements DialogCallback {
    public final SprintPackagePresenter presenter;

    public BuyDialogListener(SprintPackagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDialogAction(View view, AlertDialog dialog) {
        dialog.dismiss(); //关闭对话框
        StatisticsReporter.getInstance().reportClick(SprintPackagePresenter.getActivity(presenter), "每周测评", "前往购买-提示购买弹窗");
        AppUtils.launchUserBuyActivity(SprintPackagePresenter.getActivity(presenter), new Intent());
    }
}
