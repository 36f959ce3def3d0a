/*
 * The object ButterKnife builds for BuyDetailsActivity when bind is called on it. The constructor
 * looks up every view in the source view, stores it in the activity's public field, and attaches a
 * listener to each of the five clickable rows. It keeps those rows so that unbind can detach them.
 * unbind clears the activity fields and the listeners, and it can run only once.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.AliPayClickListener;
import app.ui.listener3.BuyDetailsViewClickListener;
import app.ui.listener3.BuyDetailsViewOpenListener;
import app.ui.listener3.BuyDetailsViewPressListener;
import app.ui.listener3.WxPayClickListener;

import com.norvetec.baodian.R;

/**
 * ButterKnife binding of BuyDetailsActivity: its views, and its clickable rows wired to
 * onViewClicked through the debounced listeners (WeChat Pay, Alipay, pay, delivery address,
 * agreement).
 */
public class BuyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind is detected.
   */
  public BuyDetailsActivity target;

  /**
   * The clickable views are kept apart from the activity fields, so unbind can still remove their
   * listeners after those fields are nulled.
   */
  public View wxPayLyView;

  public View aliPayLyView;

  public View buyTvView;

  public View addressLyView;

  public View userInfoLyView;

  @UiThread
  public BuyDetailsActivity_ViewBinding(BuyDetailsActivity target) {
    // Given only the activity, the lookup starts from its window's decor view, so every view of
    // the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyDetailsActivity_ViewBinding(final BuyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.biaoQianLy = Utils.findRequiredViewAsType(source, R.id.biao_qian_ly, "field 'biaoQianLy'", LinearLayout.class);
    target.gmjTV = Utils.findRequiredViewAsType(source, R.id.gmj_tv, "field 'gmjTV'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.discountLy = Utils.findRequiredViewAsType(source, R.id.discount_ly, "field 'discountLy'", LinearLayout.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.addressShow = Utils.findRequiredViewAsType(source, R.id.address_show, "field 'addressShow'", TextView.class);
    target.addressNumber = Utils.findRequiredViewAsType(source, R.id.address_number, "field 'addressNumber'", TextView.class);
    target.buySelLy = Utils.findRequiredViewAsType(source, R.id.buy_sel_ly, "field 'buySelLy'", LinearLayout.class);
    target.wxSel = Utils.findRequiredViewAsType(source, R.id.wx_sel, "field 'wxSel'", ImageView.class);
    target.aliSel = Utils.findRequiredViewAsType(source, R.id.ali_sel, "field 'aliSel'", ImageView.class);
    target.monneyTv = Utils.findRequiredViewAsType(source, R.id.monney_tv, "field 'monneyTv'", TextView.class);
    // For a clickable row, the raw view is found first, so the same instance both fills the field
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.wx_pay_ly, "field 'wxPayLy' and method 'onViewClicked'");
    target.wxPayLy = Utils.castView(view, R.id.wx_pay_ly, "field 'wxPayLy'", LinearLayout.class);
    wxPayLyView = view;
    // Each listener is given both this binding and the activity. onViewClicked still switches on
    // the view id, so a new clickable row needs a listener here and a case there.
    view.setOnClickListener(new WxPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ali_pay_ly, "field 'aliPayLy' and method 'onViewClicked'");
    target.aliPayLy = Utils.castView(view, R.id.ali_pay_ly, "field 'aliPayLy'", LinearLayout.class);
    aliPayLyView = view;
    view.setOnClickListener(new AliPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.buy_tv, "field 'buyTv' and method 'onViewClicked'");
    target.buyTv = Utils.castView(view, R.id.buy_tv, "field 'buyTv'", TextView.class);
    buyTvView = view;
    view.setOnClickListener(new BuyDetailsViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.address_ly, "field 'addressLy' and method 'onViewClicked'");
    target.addressLy = Utils.castView(view, R.id.address_ly, "field 'addressLy'", LinearLayout.class);
    addressLyView = view;
    view.setOnClickListener(new BuyDetailsViewOpenListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_info_ly, "field 'userInfoLy' and method 'onViewClicked'");
    target.userInfoLy = Utils.castView(view, R.id.user_info_ly, "field 'userInfoLy'", LinearLayout.class);
    userInfoLyView = view;
    view.setOnClickListener(new BuyDetailsViewPressListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyDetailsActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind, and any later getter
    // call returns null.
    target.titleTv = null;
    target.biaoQianLy = null;
    target.gmjTV = null;
    target.endTimeTv = null;
    target.discountLy = null;
    target.infoTv = null;
    target.addressShow = null;
    target.addressNumber = null;
    target.buySelLy = null;
    target.wxSel = null;
    target.aliSel = null;
    target.monneyTv = null;
    target.wxPayLy = null;
    target.aliPayLy = null;
    target.buyTv = null;
    target.addressLy = null;
    target.userInfoLy = null;

    // Each listener is removed before its view is dropped, so a later click cannot reach the
    // activity through this binding.
    wxPayLyView.setOnClickListener(null);
    wxPayLyView = null;
    aliPayLyView.setOnClickListener(null);
    aliPayLyView = null;
    buyTvView.setOnClickListener(null);
    buyTvView = null;
    addressLyView.setOnClickListener(null);
    addressLyView = null;
    userInfoLyView.setOnClickListener(null);
    userInfoLyView = null;
  }
}
