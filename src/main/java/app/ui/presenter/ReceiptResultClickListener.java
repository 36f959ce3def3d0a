/*
 * Returns a filled-in receipt address to the caller: the name, phone, address and complete address
 * are put in an Intent under keys of the same names, sent with result code 200, and the activity
 * finishes.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

/**
 * 返回收货信息
 */
public class ReceiptResultClickListener implements View.OnClickListener {
    public final ReceiptAddressPresenter presenter;
    public final String receiptName;
    public final String phone;
    public final String address;
    public final String completeAddress;

    public ReceiptResultClickListener(ReceiptAddressPresenter presenter, String receiptName, String phone, String address, String completeAddress) {
        this.presenter = presenter;
        this.receiptName = receiptName;
        this.phone = phone;
        this.address = address;
        this.completeAddress = completeAddress;
    }

    @Override
    public void onClick(View view) {
        // The values are the ones passed to the constructor, not read from the form at click time.
        Intent intent = new Intent();
        intent.putExtra("receiptName", receiptName);
        intent.putExtra("phone", phone);
        intent.putExtra("address", address);
        intent.putExtra("completeAddress", completeAddress);
        presenter.activity.setResult(200, intent);
        presenter.activity.finish();
    }
}
