/*
 * Connects UserBuyActivity to the views of its inflated layout in the form ButterKnife's Unbinder
 * expects. The constructor looks each view up by resource id under a root view and writes it into
 * a field of the activity. For twelve clickable views it also keeps the view in a field of this
 * binding and sets a click listener built from this binding and the activity. unbind undoes both
 * halves: it nulls the activity's view fields, then detaches every listener and drops the kept
 * views. Binding must happen on the UI thread after the layout is set, and unbind may run only
 * once.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.UserBuyAgreementListener;
import app.ui.listener3.UserBuyClickListener2;
import app.ui.listener3.UserBuyCloseListener;
import app.ui.listener3.UserBuyContactListener;
import app.ui.listener3.UserBuyDoubleClickListener;
import app.ui.listener3.UserBuyHelpListener;
import app.ui.listener3.UserBuyOrderListener;
import app.ui.listener3.UserBuyPayListener;
import app.ui.listener3.UserBuyRefreshListener;
import app.ui.listener3.UserBuyRestoreListener;
import app.ui.listener3.UserBuyTapListener;
import app.ui.listener3.UserBuyViewClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.SuperExpanableView;
import com.norvetec.baodian.mvp.ui.views.SuperListView;
import com.youth.banner.Banner;

public class UserBuyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null and uses that null as its
     * already-cleared marker.
     */
    public UserBuyActivity target;
    /**
     * Clickable views kept only so unbind can remove their click listeners. Each is assigned in
     * the constructor right before its listener is set, so all twelve are non-null until unbind.
     */
    public View qqLyView;
    public View callLyView;
    public View checkXieyiView;
    public View userXyCommitView;
    public View zaixianImView;
    public View subSelLyView;
    public View subPayBtnView;
    public View subCodeCloseView;
    public View objectGroupCloseView;
    public View objectGroupSelBtnView;
    public View titleLeftView;
    public View buySubCloseView;

    /**
     * Binds against the activity's window decor view, so the activity's content view must already
     * be set; otherwise the required lookups below fail.
     */
    @UiThread
    public UserBuyActivity_ViewBinding(UserBuyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root, and every id below must exist under source. ButterKnife's
     * findRequiredView throws IllegalStateException naming the field when an id is missing, and
     * the cast helpers throw when a view has another type. A layout change that drops or retypes a
     * view therefore fails here at bind time rather than later.
     */
    @UiThread
    public UserBuyActivity_ViewBinding(UserBuyActivity target, View source) {
        this.target = target;

        // Plain bindings do the lookup and the type check in one call; the quoted text is used
        // only in the error message.
        target.buyUserTv = Utils.findRequiredViewAsType(source, R.id.buy_user_tv, "field 'buyUserTv'", TextView.class);
        target.buyKemuTv = Utils.findRequiredViewAsType(source, R.id.buy_kemu_tv, "field 'buyKemuTv'", TextView.class);
        target.bugList = Utils.findRequiredViewAsType(source, R.id.bug_list, "field 'bugList'", SuperExpanableView.class);
        // Shared temporary for the views that also get a click listener, reused for each of them
        // in turn.
        View view;
        // Listener bindings take two steps. findRequiredView gets the untyped view so it can be
        // stored and given a listener, and castView checks its type for the activity field. The
        // same untyped view is what unbind later clears.
        view = Utils.findRequiredView(source, R.id.qq_ly, "field 'qqLy' and method 'onViewClicked'");
        target.qqLy = Utils.castView(view, R.id.qq_ly, "field 'qqLy'", RelativeLayout.class);
        qqLyView = view;
        // Each listener is constructed with this binding and the activity. Which listener class
        // goes on which view is fixed only here, so moving one means editing its line.
        view.setOnClickListener(new UserBuyCloseListener(this,target));
        view = Utils.findRequiredView(source, R.id.call_ly, "field 'callLy' and method 'onViewClicked'");
        target.callLy = Utils.castView(view, R.id.call_ly, "field 'callLy'", RelativeLayout.class);
        callLyView = view;
        view.setOnClickListener(new UserBuyOrderListener(this,target));
        view = Utils.findRequiredView(source, R.id.check_xieyi_ly, "field 'checkXieyiLy' and method 'onViewClicked'");
        target.checkXieyiLy = Utils.castView(view, R.id.check_xieyi_ly, "field 'checkXieyiLy'", LinearLayout.class);
        checkXieyiView = view;
        view.setOnClickListener(new UserBuyPayListener(this,target));
        view = Utils.findRequiredView(source, R.id.user_xy_commit, "field 'userXyCommit' and method 'onViewClicked'");
        target.userXyCommit = Utils.castView(view, R.id.user_xy_commit, "field 'userXyCommit'", TextView.class);
        userXyCommitView = view;
        view.setOnClickListener(new UserBuyRestoreListener(this,target));
        target.xieYiParentLy = Utils.findRequiredViewAsType(source, R.id.xie_yi_parent_ly, "field 'xieYiParentLy'", RelativeLayout.class);
        target.xieYiBuy = Utils.findRequiredViewAsType(source, R.id.xie_yi_buy, "field 'xieYiBuy'", WebView.class);
        target.xieYiImg = Utils.findRequiredViewAsType(source, R.id.xie_yi_img, "field 'xieYiImg'", ImageView.class);
        target.ubIm = Utils.findRequiredViewAsType(source, R.id.ub_im, "field 'ubIm'", ImageView.class);
        target.kmIm = Utils.findRequiredViewAsType(source, R.id.km_im, "field 'kmIm'", ImageView.class);
        target.buyKemuTvOnline = Utils.findRequiredViewAsType(source, R.id.buy_kemu_tv_online, "field 'buyKemuTvOnline'", TextView.class);
        // Bound as a plain View with no type check, so any widget class under this id is accepted.
        target.buyKemuVOnline = Utils.findRequiredView(source, R.id.buy_kemu_v_online, "field 'buyKemuVOnline'");
        target.buyKemuRlOnline = Utils.findRequiredViewAsType(source, R.id.buy_kemu_rl_online, "field 'buyKemuRlOnline'", RelativeLayout.class);
        target.buyKemuTvCode = Utils.findRequiredViewAsType(source, R.id.buy_kemu_tv_code, "field 'buyKemuTvCode'", TextView.class);
        target.buyKemuVCode = Utils.findRequiredView(source, R.id.buy_kemu_v_code, "field 'buyKemuVCode'");
        target.buyKemuRlCode = Utils.findRequiredViewAsType(source, R.id.buy_kemu_rl_code, "field 'buyKemuRlCode'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.zaixian_im, "field 'zaixianIm' and method 'onViewClicked'");
        target.zaixianIm = Utils.castView(view, R.id.zaixian_im, "field 'zaixianIm'", ImageView.class);
        zaixianImView = view;
        view.setOnClickListener(new UserBuyRefreshListener(this,target));
        target.qqIm = Utils.findRequiredViewAsType(source, R.id.qq_im, "field 'qqIm'", ImageView.class);
        target.callIm = Utils.findRequiredViewAsType(source, R.id.call_im, "field 'callIm'", ImageView.class);
        target.linLy = Utils.findRequiredViewAsType(source, R.id.lin_ly, "field 'linLy'", LinearLayout.class);
        target.buyKemuEtCode = Utils.findRequiredViewAsType(source, R.id.buy_kemu_et_code, "field 'buyKemuEtCode'", EditText.class);
        target.buyKemuBtnActivation = Utils.findRequiredViewAsType(source, R.id.buy_kemu_btn_activation, "field 'buyKemuBtnActivation'", Button.class);
        target.buyKemuLlConsultation = Utils.findRequiredViewAsType(source, R.id.buy_kemu_ll_consultation, "field 'buyKemuLlConsultation'", LinearLayout.class);
        target.bannerUserBuy = Utils.findRequiredViewAsType(source, R.id.banner_userBuy, "field 'bannerUserBuy'", Banner.class);
        target.buySubParentLy = Utils.findRequiredViewAsType(source, R.id.buy_sub_parent_ly, "field 'buySubParentLy'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sub_sel_ly, "field 'subSelly' and method 'onViewClicked'");
        target.subSelly = Utils.castView(view, R.id.sub_sel_ly, "field 'subSelly'", LinearLayout.class);
        subSelLyView = view;
        view.setOnClickListener(new UserBuyHelpListener(this,target));
        // The layout id differs from the field name here, as in several bindings below. Renaming a
        // layout id means editing its lookup, not the field.
        target.subListView = Utils.findRequiredViewAsType(source, R.id.book_list, "field 'subListView'", ListView.class);
        target.subBuyTxt = Utils.findRequiredViewAsType(source, R.id.sub_buy_txt, "field 'subBuyTxt'", TextView.class);
        target.subYjTxt = Utils.findRequiredViewAsType(source, R.id.sub_yj_txt, "field 'subYjTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sub_pay_btn, "field 'subPayBtn' and method 'onViewClicked'");
        target.subPayBtn = Utils.castView(view, R.id.sub_pay_btn, "field 'subPayBtn'", TextView.class);
        subPayBtnView = view;
        view.setOnClickListener(new UserBuyAgreementListener(this,target));
        target.subSelAllIm = Utils.findRequiredViewAsType(source, R.id.sel_all, "field 'subSelAllIm'", ImageView.class);
        target.codeSubBtn = Utils.findRequiredViewAsType(source, R.id.code_sub_btn, "field 'codeSubBtn'", TextView.class);
        // Typed as ListView; a view of another class under this id fails the type check at bind
        // time.
        target.codeSubBookGrid = Utils.findRequiredViewAsType(source, R.id.book_grid, "field 'codeSubBookGrid'", ListView.class);
        view = Utils.findRequiredView(source, R.id.buy_sub_code_close, "field 'subCodeClose' and method 'onViewClicked'");
        target.subCodeClose = Utils.castView(view, R.id.buy_sub_code_close, "field 'subCodeClose'", ImageView.class);
        subCodeCloseView = view;
        view.setOnClickListener(new UserBuyContactListener(this,target));
        target.buySubCodeParently = Utils.findRequiredViewAsType(source, R.id.buy_sub_code_parent_ly, "field 'buySubCodeParently'", LinearLayout.class);
        target.objectGroupLy = Utils.findRequiredViewAsType(source, R.id.buy_object_groups_parent_ly, "field 'objectGroupLy'", LinearLayout.class);
        target.objectGroupTitle = Utils.findRequiredViewAsType(source, R.id.buy_object_groups_title, "field 'objectGroupTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buy_object_groups_close, "field 'objectGroupClose' and method 'onViewClicked'");
        target.objectGroupClose = Utils.castView(view, R.id.buy_object_groups_close, "field 'objectGroupClose'", ImageView.class);
        objectGroupCloseView = view;
        view.setOnClickListener(new UserBuyClickListener2(this,target));
        target.objectGroupList = Utils.findRequiredViewAsType(source, R.id.subject_list, "field 'objectGroupList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.subject_sel_btn, "field 'objectGroupSelBtn' and method 'onViewClicked'");
        target.objectGroupSelBtn = Utils.castView(view, R.id.subject_sel_btn, "field 'objectGroupSelBtn'", TextView.class);
        objectGroupSelBtnView = view;
        view.setOnClickListener(new UserBuyViewClickListener(this,target));
        target.buyLoadingLy = Utils.findRequiredViewAsType(source, R.id.buy_load_ly, "field 'buyLoadingLy'", RelativeLayout.class);
        target.loadingImg = Utils.findRequiredViewAsType(source, R.id.buy_iv_loading, "field 'loadingImg'", ImageView.class);
        target.newInfoList = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'newInfoList'", SuperListView.class);
        target.infoLy = Utils.findRequiredViewAsType(source, R.id.info_ly, "field 'infoLy'", FrameLayout.class);
        // The last two views get no activity field, only a click listener. Afterwards they are
        // reachable only through this binding's fields.
        view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new UserBuyTapListener(this,target));
        view = Utils.findRequiredView(source, R.id.buy_sub_close, "method 'onViewClicked'");
        buySubCloseView = view;
        view.setOnClickListener(new UserBuyDoubleClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBuyActivity target = this.target;
        // A second call fails here rather than nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard above trips on any later call even if
        // a step below throws.
        this.target = null;

        // Nulls every view field the constructor set on the activity. Activity code that runs
        // after unbind sees null in these fields.
        target.buyUserTv = null;
        target.buyKemuTv = null;
        target.bugList = null;
        target.qqLy = null;
        target.callLy = null;
        target.checkXieyiLy = null;
        target.userXyCommit = null;
        target.xieYiParentLy = null;
        target.xieYiBuy = null;
        target.xieYiImg = null;
        target.ubIm = null;
        target.kmIm = null;
        target.buyKemuTvOnline = null;
        target.buyKemuVOnline = null;
        target.buyKemuRlOnline = null;
        target.buyKemuTvCode = null;
        target.buyKemuVCode = null;
        target.buyKemuRlCode = null;
        target.zaixianIm = null;
        target.qqIm = null;
        target.callIm = null;
        target.linLy = null;
        target.buyKemuEtCode = null;
        target.buyKemuBtnActivation = null;
        target.buyKemuLlConsultation = null;
        target.bannerUserBuy = null;
        target.buySubParentLy = null;
        target.subSelly = null;
        target.subListView = null;
        target.subBuyTxt = null;
        target.subYjTxt = null;
        target.subPayBtn = null;
        target.subSelAllIm = null;
        target.codeSubBtn = null;
        target.codeSubBookGrid = null;
        target.subCodeClose = null;
        target.buySubCodeParently = null;
        target.objectGroupLy = null;
        target.objectGroupTitle = null;
        target.objectGroupClose = null;
        target.objectGroupList = null;
        target.objectGroupSelBtn = null;
        target.buyLoadingLy = null;
        target.loadingImg = null;
        target.newInfoList = null;
        target.infoLy = null;

        // Detaches each of the twelve listeners set in the constructor, then drops the kept view.
        // Each setOnClickListener call needs its field still non-null, which holds because the
        // constructor set all twelve.
        qqLyView.setOnClickListener(null);
        qqLyView = null;
        callLyView.setOnClickListener(null);
        callLyView = null;
        checkXieyiView.setOnClickListener(null);
        checkXieyiView = null;
        userXyCommitView.setOnClickListener(null);
        userXyCommitView = null;
        zaixianImView.setOnClickListener(null);
        zaixianImView = null;
        subSelLyView.setOnClickListener(null);
        subSelLyView = null;
        subPayBtnView.setOnClickListener(null);
        subPayBtnView = null;
        subCodeCloseView.setOnClickListener(null);
        subCodeCloseView = null;
        objectGroupCloseView.setOnClickListener(null);
        objectGroupCloseView = null;
        objectGroupSelBtnView.setOnClickListener(null);
        objectGroupSelBtnView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        buySubCloseView.setOnClickListener(null);
        buySubCloseView = null;
    }

}
