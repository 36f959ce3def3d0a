/*
 * A purchase-details screen whose views ButterKnife binds and BuyDetailsPresenter fills and
 * drives, reaching them through the getters below. Clicks on the two pay rows, the buy button, the
 * address row and the agreement row all arrive in onViewClicked, which hands each one to the
 * presenter. The agreement and receipt-address screens answer through onActivityResult, and their
 * extras are passed on to the presenter. On destroy, the presenter's payHelper is cleared.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.presenter.BuyDetailsPresenter;

import com.norvetec.baodian.R;

/**
 * 购买详情 (purchase details): the class chosen on the course purchase page ("data" extra, a
 * PriceListBean as JSON), its price and end time, the agreement and delivery rows some classes
 * need, WeChat Pay or Alipay, and the pay button. BuyDetailsPresenter fills the views and pays
 * through PaymentPresenter; the agreement (request 1) and the receipt address (request 2) hand their
 * input back here.
 */
public class BuyDetailsActivity extends DbaseActivity {

    /**
     * The fields are public so the binding class can assign them directly. They are null before
     * bind and again after unbind.
     */
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.biao_qian_ly)
    public LinearLayout biaoQianLy;
    @BindView(R.id.gmj_tv)
    public TextView gmjTV;
    @BindView(R.id.end_time_tv)
    public TextView endTimeTv;
    @BindView(R.id.discount_ly)
    public LinearLayout discountLy;
    @BindView(R.id.user_info_ly)
    public LinearLayout userInfoLy;
    @BindView(R.id.info_tv)
    public TextView infoTv;
    @BindView(R.id.address_ly)
    public LinearLayout addressLy;
    @BindView(R.id.address_show)
    public TextView addressShow;
    @BindView(R.id.address_number)
    public TextView addressNumber;
    @BindView(R.id.buy_sel_ly)
    public LinearLayout buySelLy;
    @BindView(R.id.wx_pay_ly)
    public LinearLayout wxPayLy;
    @BindView(R.id.wx_sel)
    public ImageView wxSel;
    @BindView(R.id.ali_pay_ly)
    public LinearLayout aliPayLy;
    @BindView(R.id.ali_sel)
    public ImageView aliSel;
    @BindView(R.id.monney_tv)
    public TextView monneyTv;
    @BindView(R.id.buy_tv)
    public TextView buyTv;

    public BuyDetailsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_details);
        // bind must follow setContentView, because it looks the views up in the inflated layout.
        // It must also come before the presenter, which fills those views in refreshAll.
        ButterKnife.bind(this);
        setTitleContent(getResources().getString(R.string.buy_details_title));
        presenter = new BuyDetailsPresenter(this);
        presenter.refreshAll();
    }

    @OnClick({R.id.wx_pay_ly, R.id.ali_pay_ly, R.id.buy_tv, R.id.address_ly, R.id.user_info_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wx_pay_ly:
                // The presenter tells the two pay rows apart only by this number: 0 for the WeChat
                // Pay row and 1 for the Alipay row.
                presenter.setBuyType(0);
                break;
            case R.id.ali_pay_ly:
                presenter.setBuyType(1);
                break;
            case R.id.buy_tv:
                presenter.submitOrder();
                break;
            case R.id.address_ly:
                presenter.openReceiptAddress();
                break;
            case R.id.user_info_ly:
                presenter.openAgreement();
                break;
        }
    }

    /** The agreement answers RESULT_OK with the ID card and name; the receipt address 200. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without data there are no extras to read, so nothing reaches the presenter whatever the
        // request and result codes are.
        if (data == null) {
            return;
        }
        // Each request code is paired with its own result code. Any other combination, such as
        // request 2 answered with RESULT_OK, is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The ID card and name come back under the same tag strings the app uses for id and
            // name extras.
            presenter.setIdCardAndName(data.getStringExtra(getResources().getString(R.string.intent_tag_id)),
                    data.getStringExtra(getResources().getString(R.string.intent_tag_name)));
        } else if (requestCode == 2 && resultCode == 200) {
            // All four address parts are passed as read, and a missing extra arrives as null.
            presenter.setReceiptAddress(data.getStringExtra("receiptName"), data.getStringExtra("phone"),
                    data.getStringExtra("address"), data.getStringExtra("completeAddress"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a presenter that was never built, since onDestroy still runs then.
        if (presenter != null) {
            presenter.payHelper.clear();
        }
    }

    /**
     * Getters let the presenter reach the bound views. Each returns null once the binding has been
     * unbound.
     */
    public TextView getTitleTv() {
        return titleTv;
    }

    public LinearLayout getBiaoQianLy() {
        return biaoQianLy;
    }

    public TextView getGmjTV() {
        return gmjTV;
    }

    public TextView getEndTimeTv() {
        return endTimeTv;
    }

    public LinearLayout getDiscountLy() {
        return discountLy;
    }

    public LinearLayout getUserInfoLy() {
        return userInfoLy;
    }

    public TextView getInfoTv() {
        return infoTv;
    }

    public LinearLayout getAddressLy() {
        return addressLy;
    }

    public TextView getAddressShow() {
        return addressShow;
    }

    public TextView getAddressNumber() {
        return addressNumber;
    }

    public LinearLayout getBuySelLy() {
        return buySelLy;
    }

    public LinearLayout getWxPayLy() {
        return wxPayLy;
    }

    public ImageView getWxSel() {
        return wxSel;
    }

    public LinearLayout getAliPayLy() {
        return aliPayLy;
    }

    public ImageView getAliSel() {
        return aliSel;
    }

    public TextView getMonneyTv() {
        return monneyTv;
    }

    public TextView getBuyTv() {
        return buyTv;
    }
}
