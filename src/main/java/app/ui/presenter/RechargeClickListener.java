package app.ui.presenter;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialog button handler that shows a short toast asking the user to go and recharge, then
 * dismisses the dialog it was given; the click does nothing else.
 */
public class RechargeClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HistoryExamPresenter presenter;

    public RechargeClickListener(HistoryExamPresenter presenter, AlertDialog dialog) {
        this.presenter = presenter;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(HistoryExamPresenter.getActivity(presenter), "点击去充值!", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
