/*
 * Drives the purchase details screen for one price option. The constructor reads the option from
 * the launching intent, refreshAll fills the screen from it, and the screen's handlers then write
 * the buyer's choices back into that same PriceListBean. Pay type, identity fields and receipt
 * address all live on priceBean, so openAgreement, openReceiptAddress and submitOrder see whatever
 * earlier calls stored. submitOrder checks that the address and agreement steps the option needs
 * were completed before handing the bean and pay type to PaymentPresenter.
 */
package app.ui.presenter;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.codes.CodeListBuilder;
import app.presenter.PaymentPresenter;
import com.google.gson.Gson;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity;
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity;

import java.util.List;

public class BuyDetailsPresenter {
    public BuyDetailsActivity activity;
    public PaymentPresenter payHelper;
    public PriceListBean priceBean;

    public BuyDetailsPresenter(BuyDetailsActivity activity) {
        this.activity=activity;
        String stringExtra=activity.getIntent().getStringExtra("data");
        Gson jsonParser=new Gson();
        // The "data" extra is expected to hold a PriceListBean serialized as JSON; Gson rebuilds
        // it here, and each later method reads and writes this one instance.
        priceBean = jsonParser.fromJson(stringExtra, PriceListBean.class);
        payHelper = new PaymentPresenter(activity);
    }
    private void updateBadgeVisibility() {
        // Only an option whose getAppVer() is 72 shows the address layout; submitOrder applies the
        // same test to require an address.
        if (priceBean.getAppVer() == 72) {
            activity.getAddressLy().setVisibility(View.VISIBLE);
        } else {
            activity.getAddressLy().setVisibility(View.GONE);
        }
    }

    private void showTags() {
        String verName = priceBean.getVerName();
        List biaoQianList = priceBean.getBiaoQianList();
        activity.getTitleTv().setText(verName);
        // Clearing first keeps repeated refreshAll calls from stacking duplicate tag views.
        activity.getBiaoQianLy().removeAllViews();
        if (biaoQianList != null && biaoQianList.size() > 0) {
            for (int i = 0; i < biaoQianList.size(); i++) {
                TextView tv = new TextView(activity);
                // Each list entry is cast to CharSequence, so the tag list must hold strings.
                tv.setText((CharSequence) biaoQianList.get(i));
                tv.setTextColor(Color.parseColor("#FF6147"));
                tv.setTextSize(11);
                Drawable drawable = activity.getResources().getDrawable(R.drawable.buy_biaoqian_bg);
                tv.setBackground(drawable);
                activity.getBiaoQianLy().addView(tv);
            }
        }
    }
    private void updateBuyTypeRadio() {
        // Buy type 0 marks wxSel as chosen; any other value marks aliSel.
        if (priceBean.getBuyType() == 0) {
            activity.getWxSel().setImageResource(R.mipmap.buy_re_yes);
            activity.getAliSel().setImageResource(R.mipmap.buy_ra_no);
        } else {
            activity.getWxSel().setImageResource(R.mipmap.buy_ra_no);
            activity.getAliSel().setImageResource(R.mipmap.buy_re_yes);
        }
    }

    private void updatePriceViews() {
        activity.getGmjTV().setText(priceBean.getGouMaiJia());
        activity.getMonneyTv().setText(priceBean.getGouMaiJia());
        activity.getEndTimeTv().setText(priceBean.getEndTime());
        activity.getDiscountLy().setVisibility(View.GONE);
        // Premium options are those whose version name appears in the CodeListBuilder premium code
        // list; they show the identity section with its "go fill in" prompt.
        boolean isHigh = CodeListBuilder.containsCode(CodeListBuilder.getInstance().buildPremiumCodes(), priceBean.getVerName());
        if (isHigh) {
            activity.getUserInfoLy().setVisibility(View.VISIBLE);
            activity.getInfoTv().setText("去填写>");
            activity.getInfoTv().setTextColor(activity.getResources().getColor(R.color.textColor3));
        } else {
            activity.getUserInfoLy().setVisibility(View.GONE);
        }
    }

    private void resetToSingleBuy() {
        activity.getBuySelLy().setVisibility(View.VISIBLE);
        activity.getWxPayLy().setVisibility(View.VISIBLE);
        activity.getAliPayLy().setVisibility(View.VISIBLE);
        // Forces buy type 0 and redraws the radio images, so every refresh resets the pay choice
        // whatever the incoming bean carried.
        priceBean.setBuyType(0);
        updateBuyTypeRadio();
    }

    public void setIdCardAndName(String idNumber, String nameUser) {
        // Both values must be non-empty to be stored; otherwise the label reverts to the prompt,
        // but values stored earlier stay on the bean.
        if ((!StringUtils.isEmpty(idNumber)) && (!StringUtils.isEmpty(nameUser))) {
            this.priceBean.setIdCard(idNumber);
            this.priceBean.setNameUser(nameUser);
            activity.getInfoTv().setText("已填写>");
            activity.getInfoTv().setTextColor(activity.getResources().getColor(R.color.buyGmjTvColor));
        } else {
            activity.getInfoTv().setText("去填写>");
            activity.getInfoTv().setTextColor(activity.getResources().getColor(R.color.textColor3));
        }
    }
    public void openAgreement() {
        Resources r = activity.getResources();
        String idCard1 = priceBean.getIdCard();
        String nameUser1 = priceBean.getNameUser();
        // Null or empty identity fields are sent as "" so the agreement screen always receives
        // strings.
        String idCard = StringUtils.isEmpty(idCard1) ? "" : idCard1;
        String nameUser = StringUtils.isEmpty(nameUser1) ? "" : nameUser1;
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra(r.getString(R.string.intent_tag_tag), 2);
        intent.putExtra(r.getString(R.string.intent_tag_vn), priceBean.getAppVer());
        intent.putExtra(r.getString(R.string.intent_tag_id), idCard);
        intent.putExtra(r.getString(R.string.intent_tag_name), nameUser);
        // Request code 1 differs from the address screen's code 2, so the two results can be told
        // apart when they return.
        activity.startActivityForResult(intent, 1);
    }
    public void refreshAll() {
            updateBadgeVisibility();
            showTags();
            updatePriceViews();
            resetToSingleBuy();
    }

    public void openReceiptAddress() {

        Intent intent = new Intent(activity, Receipt_address_Activity.class);

        String xxAddress1 = priceBean.getXxAddress();
        String address1 = priceBean.getAddress();
        String phoneNum = priceBean.getPhoneNum();
        String receiptName = priceBean.getAcceptName();

        // Empty fields are replaced with "" so the address screen can prefill its inputs from any
        // previous entry.
        String xxAddress = StringUtils.isEmpty(xxAddress1) ? "" : xxAddress1;
        String address = StringUtils.isEmpty(address1) ? "" : address1;
        String phoneNumStr = StringUtils.isEmpty(phoneNum) ? "" : phoneNum;
        String receiptNameStr = StringUtils.isEmpty(receiptName) ? "" : receiptName;

        intent.putExtra("receiptName", receiptNameStr);
        intent.putExtra("phone", phoneNumStr);
        intent.putExtra("address", address);
        intent.putExtra("completeAddress", xxAddress);

        activity.startActivityForResult(intent, 2);
    }

    public void submitOrder() {
        String idCard = this.priceBean.getIdCard();
        String nameUser = this.priceBean.getNameUser();

        idCard = StringUtils.isEmpty(idCard) ? "" : idCard;
        nameUser = StringUtils.isEmpty(nameUser) ? "" : nameUser;

        // There are three cases. With version 72 and a premium option, an address is required and
        // the agreement check fires only when both identity fields are empty. With version 72
        // alone, only an address is needed. With a premium option alone, both identity fields are
        // needed. For example, a premium option with an id card but no name passes the first case
        // yet is blocked in the third.
        if (priceBean.getAppVer()==72&&CodeListBuilder.containsCode(CodeListBuilder.getInstance().buildPremiumCodes(), priceBean.getVerName())){
            // The address check reads the text shown on screen, which only setReceiptAddress
            // fills.
            if (StringUtils.isEmpty(activity.getAddressShow().getText().toString())) {
                ToastUtils.showShort("请您先填写收货地址之后再进行支付！");
                return;
            }else if (StringUtils.isEmpty(idCard)&&StringUtils.isEmpty(nameUser)){
                ToastUtils.showShort("请您先填写协议之后再进行支付！");
                return;
            }
        }else if(priceBean.getAppVer()==72){
            if (StringUtils.isEmpty(activity.getAddressShow().getText().toString())) {
                ToastUtils.showShort("请您先填写收货地址之后再进行支付！");
                return;
            }
        }else if((CodeListBuilder.containsCode(CodeListBuilder.getInstance().buildPremiumCodes(), priceBean.getVerName()))){
            if (StringUtils.isEmpty(idCard)||StringUtils.isEmpty(nameUser)){
                ToastUtils.showShort("请您先填写协议之后再进行支付！");
                return;
            }
        }

        int buyType = priceBean.getBuyType();
        // The buy button is made unclickable before the request, so repeated taps cannot submit
        // twice.
        activity.getBuyTv().setClickable(false);
        payHelper.submitOrder(buyType, priceBean);
    }
    public void setBuyType(int buyType) {
        // Skips the redraw when the type is unchanged.
        if (priceBean.getBuyType() != buyType) {
            priceBean.setBuyType(buyType);
            updateBuyTypeRadio();
        }
    }
    public void setReceiptAddress(String receiptName, String receiptPhone, String receiptAddress, String receiptDetails) {
        // An address is accepted only when all four parts are non-empty; otherwise nothing on the
        // bean or the screen changes.
        if (TextUtils.isEmpty(receiptName) || TextUtils.isEmpty(receiptPhone) ||
                TextUtils.isEmpty(receiptAddress) || TextUtils.isEmpty(receiptDetails)) {
            return;
        }

        priceBean.setAcceptName(receiptName);
        priceBean.setPhoneNum(receiptPhone);
        priceBean.setAddress(receiptAddress);
        priceBean.setXxAddress(receiptDetails);

        // The phone number is wrapped in a font tag carrying a grey colour value before
        // Html.fromHtml renders the string.
        String showAdress= receiptName +"<font " + "\"color\"" +"=" +  "\"#c4c4c4\"" + ">\t" +receiptPhone + "</font>" +"\n"+ receiptAddress +"\t"+ receiptDetails ;

        activity.getAddressShow().setText(Html.fromHtml(showAdress));
        activity.getAddressShow().setVisibility(View.VISIBLE);
        // Swapping addressNumber for addressShow makes the filled address visible and gives
        // submitOrder non-empty text to check.
        activity.getAddressNumber().setVisibility(View.GONE);
    }
}
