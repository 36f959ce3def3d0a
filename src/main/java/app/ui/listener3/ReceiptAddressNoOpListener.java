/*
 * Click handler whose onClick does nothing. Setting it on a view still makes that view clickable,
 * so the view takes the taps itself.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity;

/**
 * 空实现点击
 *
 * */
public class ReceiptAddressNoOpListener implements View.OnClickListener {
    public final Receipt_address_Activity activity;

    public ReceiptAddressNoOpListener(Receipt_address_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

    }
}
