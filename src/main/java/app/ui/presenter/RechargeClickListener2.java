/*
 * Click handler for a dialog button: it shows a short toast on the host presenter's activity, then
 * dismisses the dialog it was given.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class RechargeClickListener2 implements View.OnClickListener {
    public final ChapterListPresenter3 host;
    public final AlertDialog dialog;

    public RechargeClickListener2(ChapterListPresenter3 host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(ChapterListPresenter3.getActivity(host), "点击去充值!", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
