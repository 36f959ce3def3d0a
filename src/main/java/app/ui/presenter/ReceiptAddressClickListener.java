/*
 * Click handler for the receipt-address form. It submits through the presenter only when the
 * consignee name is non-empty after trimming, and otherwise shows a toast saying the name cannot
 * be empty. Field values are read from the presenter's activity, while the listener's own activity
 * serves as the toast context.
 */
package app.ui.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity;

public class ReceiptAddressClickListener implements View.OnClickListener {

    public final ReceiptAddressPresenter presenter;
    public final Receipt_address_Activity activity;

    public ReceiptAddressClickListener(ReceiptAddressPresenter presenter, Receipt_address_Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String name = presenter.activity.getUserName().getText().toString().trim();
        String phone = presenter.activity.getSetAdddress().getText().toString();
        String address = presenter.activity.getXxAddress().getText().toString().trim();
        // Only the trimmed name gates submission, so a name of just spaces is rejected. Phone and
        // address are not checked here.
        if (!TextUtils.isEmpty(presenter.activity.getUserName().getText().toString().trim())) {
            presenter.submitAddress();
        } else {
            Toast.makeText(activity, "收货人姓名不能为空", Toast.LENGTH_SHORT).show();
        }
    }

}
