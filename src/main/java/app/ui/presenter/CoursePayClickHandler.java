/*
 * Drives the course purchase page. loadPayInfo fetches the price list in the background and hands
 * the result or the error to CourseInfoConsumer or CourseErrorConsumer. applyPurchase stores the
 * chosen price and course data in the CourseDetailsPayBean singleton, then fills in the title, the
 * prices and the buy button. onBuyClick and openBuyDetails read that stored price later, so a
 * price must have been applied before either is used. onClick serves the three contact entries of
 * the popup from showKefuMenu. release clears the subscriptions and the shared singleton.
 */
package app.ui.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.presenter.CoursePayPresenter;
import app.util.AppActionsKt;
import app.util.UserManager;
import app.util2.PageRouter;

import com.google.gson.Gson;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.CourseDetailsPayBean;
import com.norvetec.baodian.entity.CourseRecycleDataBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class CoursePayClickHandler implements View.OnClickListener {

  public CoursePayDetailsActivity activity;
  /**
   * Loads the price list; this is app.presenter.CoursePayPresenter, not the same-named class in
   * this package.
   */
  public CoursePayPresenter payHelper;
  /**
   * The same-named presenter from this package; it handles the view setup, the scrolling and its
   * own subscriptions.
   */
  public app.ui.presenter.CoursePayPresenter serviceHelper;
  /**
   * Holds the loadPayInfo subscriptions so release can cancel them.
   */
  public CompositeDisposable disposables;

  public CoursePayClickHandler(CoursePayDetailsActivity activity) {
    this.activity = activity;
    disposables = new CompositeDisposable();
    payHelper = new CoursePayPresenter(this.activity);
    serviceHelper = new app.ui.presenter.CoursePayPresenter(this.activity);
  }

  /**
   * Opens the buy details page with the stored price as JSON under "data". Unlike onBuyClick, it
   * does not check the button type first.
   */
  public void openBuyDetails() {
    Intent intent = new Intent(activity, BuyDetailsActivity.class);
    PriceListBean buyPrice = CourseDetailsPayBean.getInstance().getBuyLayoutBean();
    Gson gson = new Gson();
    String json = gson.toJson(buyPrice);
    intent.putExtra("data", json);
    activity.startActivity(intent);
  }

  public void startService() {
    serviceHelper.scrollToSubjectPosition();
  }

  /**
   * clear() cancels the subscriptions but keeps the container usable. Resetting the singleton
   * stops the next page from seeing this page's price and data.
   */
  public void release() {
    disposables.clear();
    serviceHelper.clearDisposables();
    CourseDetailsPayBean.getInstance().clear();
  }

  /**
   * The price and data are stored in the singleton before binding, so later clicks read the same
   * price that is shown.
   */
  private void savePurchase(PriceListBean price, CourseRecycleDataBean data) {

    CourseDetailsPayBean.getInstance().setBuyLayoutBean(price);
    CourseDetailsPayBean.getInstance().setDataBean(data);

    bindPriceInfo(price);
    serviceHelper.setupView();
  }

  private void bindPriceInfo(PriceListBean price) {
    activity.getTitleTxt().setText(price.getVerName());
    activity.getGmjTV().setText(price.getGouMaiJia());
    activity.getYjTV().setText(price.getYuanJia());
    // Strikes through the original price. setFlags sets the whole flag set of that paint.
    activity.getYjTV().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    bindBuyButton(price, activity.getBuyTv());
  }

  private void bindBuyButton(PriceListBean price, TextView buyTv) {

    // Button type maps to label and colour: 1 gives "已开通" and 2 gives "立即抢购", both on noteColor. 3
    // gives "去升级" and 4 gives "立即抢购", both on GmjTvColor. Any other value gives "续费" on
    // GmjTvColor.
    if (price.getTypeBuyBotton() == 1) {
      buyTv.setText("已开通");
      buyTv.setBackgroundColor(activity.getResources().getColor(R.color.noteColor));
    } else if (price.getTypeBuyBotton() == 2) {
      buyTv.setText("立即抢购");
      buyTv.setBackgroundColor(activity.getResources().getColor(R.color.noteColor));
    } else if (price.getTypeBuyBotton() == 3) {
      buyTv.setText("去升级");
      buyTv.setBackgroundColor(activity.getResources().getColor(R.color.GmjTvColor));
    } else if (price.getTypeBuyBotton() == 4) {
      buyTv.setText("立即抢购");
      buyTv.setBackgroundColor(activity.getResources().getColor(R.color.GmjTvColor));
    } else {
      buyTv.setText("续费");
      buyTv.setBackgroundColor(activity.getResources().getColor(R.color.GmjTvColor));
    }

  }

  @Override
  public void onClick(View view) {
    // Only the three popup item ids are handled; clicks on any other view do nothing.
    switch (view.getId()) {
      case R.id.qq_ly:

        AppActionsKt.copyText(activity, "4000000000");
        activity.showToast("QQ号复制成功");
        break;
      case R.id.qiyu_ly:
        openOnlineConsult();
        break;
      case R.id.phone_ly:
        String phone = UserManager.getInstance().getServicePhone();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not
        // place the call.
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
        break;
    }
  }

  /**
   * The loading state is shown before the request starts. The subscription goes into disposables
   * so release can cancel a request still in flight.
   */
  public void loadPayInfo() {
    activity.showLoading();
    Disposable subscribe = payHelper
      .loadPriceList()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new CourseInfoConsumer(this), new CourseErrorConsumer(this));
    disposables.add(subscribe);
  }

  public void openOnlineConsult() {
    PageRouter.getInstance((Context) activity)
      .openServiceChat("安卓原生购买页", "充值购买页-在线咨询");
  }

  /**
   * Types 1 and 2 only show a tip with canBuy false. Type 3 shows the upgrade tip with canBuy
   * true. Type 4 and all other types go straight to BuyDetailsActivity. Types 2 and 3 read
   * getPriceListBeanFinal, so it must be set for those types.
   */
  public void onBuyClick() {
    Intent intent = new Intent(activity, BuyDetailsActivity.class);
    PriceListBean buyPrice = CourseDetailsPayBean.getInstance().getBuyLayoutBean();
    Gson gson = new Gson();
    String json = gson.toJson(buyPrice);
    intent.putExtra("data", json);
    if (buyPrice.getTypeBuyBotton() == 1) {
      showTipDialog("您已经购买过<font color=\"#5BB8FF\">" + buyPrice.getVerName() + "</font>无需重复购买！", false);
    } else if (buyPrice.getTypeBuyBotton() == 2) {

      showTipDialog("您购买的<font color=\"#5BB8FF\">" + buyPrice.getPriceListBeanFinal().getVerName() + "</font>已经包含了当前班次所有服务内容，无需购买", false);

    } else if (buyPrice.getTypeBuyBotton() == 3) {
      showTipDialog("您正在补差价升级<font color=\"#5BB8FF\">" + buyPrice.getVerName() +
        "</font>，到期时间与<font color=\"#5BB8FF\">" + buyPrice.getPriceListBeanFinal().getVerName() +
        "</font>一致(<font color=\"#5BB8FF\">" + buyPrice.getPriceListBeanFinal().getEndTime() + "</font>到期)", true);
    } else if (buyPrice.getTypeBuyBotton() == 4) {
      activity.startActivity(intent);
    } else {
      activity.startActivity(intent);
    }
  }

  /**
   * canBuy is passed to BuyDetailsClickListener, which decides what the dialog's confirm action
   * does.
   */
  public void showTipDialog(String tipStr, boolean canBuy) {
    SlipDialog.getInstance().showTipsDialog(activity, tipStr, true, new BuyDetailsClickListener(this, canBuy));
  }

  /**
   * The popup is anchored to the given view, centred at the top with a transparent background. Its
   * three contact items are routed to this class's onClick.
   */
  public void showKefuMenu(View view) {
    QuickPopupBuilder.with(activity)
      .contentView(R.layout.kefu_menu)
      .config(new QuickPopupConfig()
        .gravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
        .clipChildren(true)
        .backgroundColor(0)
        .withClick(R.id.qiyu_ly, this)
        .withClick(R.id.qq_ly, this)
        .withClick(R.id.phone_ly, this))
      .show(view);
  }

  /**
   * Static entry point that lets other classes in the package apply a price through the private
   * savePurchase.
   */
  public static void applyPurchase(CoursePayClickHandler handler, PriceListBean price, CourseRecycleDataBean data) {
    handler.savePurchase(price, data);
  }

  public static CoursePayDetailsActivity getActivity(CoursePayClickHandler handler) {
    return handler.activity;
  }

}
