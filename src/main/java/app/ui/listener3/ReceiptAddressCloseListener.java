/*
 * Click handler that closes the receipt address page by calling finish on the activity it was
 * given.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity;

/**
 * 关闭
 *
 * */
public class ReceiptAddressCloseListener implements View.OnClickListener {
    public final Receipt_address_Activity activity;

    public ReceiptAddressCloseListener(Receipt_address_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
