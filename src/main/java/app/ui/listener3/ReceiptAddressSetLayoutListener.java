/*
 * Click handler on the address layout that delegates to ReceiptAddressPresenter.showCityPicker,
 * passing the activity and R.layout.setaddress. Building and showing the picker is left entirely
 * to the presenter.
 */
package app.ui.listener3;

import android.view.View;

import app.ui.presenter.ReceiptAddressPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity;

/**
 * 收货地址布局，点击监听器
 *
 * */
public class ReceiptAddressSetLayoutListener implements View.OnClickListener {
    public final Receipt_address_Activity activity;
    public final ReceiptAddressPresenter navigator;

    public ReceiptAddressSetLayoutListener(Receipt_address_Activity activity, ReceiptAddressPresenter navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View v) {
        navigator.showCityPicker(activity, R.layout.setaddress);
    }
}
