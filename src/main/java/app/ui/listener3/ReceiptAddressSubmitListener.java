/*
 * Click handler that asks the receipt address activity to show its give-up dialog; any further
 * step depends on that dialog.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity;

public class ReceiptAddressSubmitListener implements View.OnClickListener {
    public final Receipt_address_Activity activity;



    public ReceiptAddressSubmitListener(Receipt_address_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showGiveUpDialog();

    }
}
