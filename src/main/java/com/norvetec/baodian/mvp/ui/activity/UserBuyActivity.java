/*
 * Runs the recharge page, which has an online-purchase mode and a code-activation mode, and
 * several overlay panels for the agreement, subject groups, subject purchase and code subjects.
 * onCreate binds the views, sets up the title bar and agreement box, then creates a
 * UserBuyPresenter and a CodeLoginFragment, each handed this activity. They can reach its views
 * through the public getters, and they share the flag and tag state with the click handlers. The
 * back key and the title-left button close every open overlay and reset that state. With no
 * overlay open, they either show a customer-service dialog or leave through navigateBack, chosen
 * by the user's FpPermission. bindPrice empties the price bean's selection lists, then shows or
 * hides the agreement panel and passes the bean to the fragment.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.config2.KsBaoInfo;
import app.util.AppActionsKt;
import app.util.StatisticsReporter;
import app.util.UserManager;
import app.codes.CodeListBuilder;
import app.mvp.contract.PriceContract;
import app.ui.presenter.CodeLoginFragment;
import app.ui.listener3.UserBuyDismissListener;
import app.ui.listener3.UserBuyClickListener;
import app.ui.listener3.UserBuyBackListener;
import app.util2.PageRouter;
import app.manager.ActivityStackManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.presenter.UserBuyPresenter;
import com.norvetec.baodian.mvp.ui.views.SuperExpanableView;
import com.norvetec.baodian.mvp.ui.views.SuperListView;
import com.youth.banner.Banner;

/**
 * The public getters and the overridden getListView, getMinPriceView and getMaxPriceView hand
 * views to any object that holds this activity. bindPrice is the entry point for new price data.
 */
public class UserBuyActivity extends DbaseActivity implements PriceContract.PriceListView {


    @BindView(R.id.banner_userBuy)
    public Banner bannerUserBuy;
    @BindView(R.id.buy_iv_loading)
    public ImageView loadingImg;
    @BindView(R.id.buy_kemu_tv)
    public TextView buyKemuTv;
    @BindView(R.id.buy_kemu_tv_online)
    public TextView buyKemuTvOnline;
    @BindView(R.id.buy_kemu_tv_code)
    public TextView buyKemuTvCode;
    @BindView(R.id.buy_kemu_v_online)
    public View buyKemuVOnline;
    @BindView(R.id.buy_kemu_v_code)
    public View buyKemuVCode;
    @BindView(R.id.buy_kemu_rl_online)
    public RelativeLayout buyKemuRlOnline;
    @BindView(R.id.buy_kemu_rl_code)
    public RelativeLayout buyKemuRlCode;
    @BindView(R.id.buy_user_tv)
    public TextView buyUserTv;
    @BindView(R.id.zaixian_im)
    public ImageView zaixianIm;
    @BindView(R.id.km_im)
    public ImageView kmIm;
    @BindView(R.id.ub_im)
    public ImageView ubIm;
    @BindView(R.id.qq_im)
    public ImageView qqIm;
    @BindView(R.id.call_im)
    public ImageView callIm;
    @BindView(R.id.info_ly)
    public FrameLayout infoLy;
    @BindView(R.id.info_list)
    public SuperListView newInfoList;
    @BindView(R.id.bug_list)
    public SuperExpanableView bugList;
    @BindView(R.id.qq_ly)
    public RelativeLayout qqLy;
    @BindView(R.id.call_ly)
    public RelativeLayout callLy;
    @BindView(R.id.buy_kemu_et_code)
    public EditText buyKemuEtCode;
    @BindView(R.id.buy_kemu_btn_activation)
    public Button buyKemuBtnActivation;
    @BindView(R.id.buy_kemu_ll_consultation)
    public LinearLayout buyKemuLlConsultation;
    @BindView(R.id.check_xieyi_ly)
    public LinearLayout checkXieyiLy;
    @BindView(R.id.xie_yi_img)
    public ImageView xieYiImg;
    @BindView(R.id.xie_yi_buy)
    public WebView xieYiBuy;
    @BindView(R.id.user_xy_commit)
    public TextView userXyCommit;

    @BindView(R.id.lin_ly)
    public LinearLayout linLy;
    @BindView(R.id.book_list)
    public ListView subListView;
    @BindView(R.id.sel_all)
    public ImageView subSelAllIm;
    @BindView(R.id.sub_buy_txt)
    public TextView subBuyTxt;
    @BindView(R.id.sub_yj_txt)
    public TextView subYjTxt;
    @BindView(R.id.sub_pay_btn)
    public TextView subPayBtn;
    @BindView(R.id.buy_sub_code_close)
    public ImageView subCodeClose;
    @BindView(R.id.buy_sub_parent_ly)
    public LinearLayout buySubParentLy;
    @BindView(R.id.sub_sel_ly)
    public LinearLayout subSelly;
    @BindView(R.id.buy_sub_code_parent_ly)
    public LinearLayout buySubCodeParently;
    @BindView(R.id.buy_object_groups_parent_ly)
    public LinearLayout objectGroupLy;
    @BindView(R.id.buy_object_groups_close)
    public ImageView objectGroupClose;
    @BindView(R.id.buy_object_groups_title)
    public TextView objectGroupTitle;
    @BindView(R.id.subject_sel_btn)
    public TextView objectGroupSelBtn;
    @BindView(R.id.subject_list)
    public ListView objectGroupList;
    @BindView(R.id.book_grid)
    public ListView codeSubBookGrid;
    @BindView(R.id.code_sub_btn)
    public TextView codeSubBtn;
    @BindView(R.id.buy_load_ly)
    public RelativeLayout buyLoadingLy;
    @BindView(R.id.xie_yi_parent_ly)
    public RelativeLayout xieYiParentLy;
    /**
     * flag tracks whether the subject selection list is open and toggles on each sub_sel_ly click;
     * agreementChecked tracks whether the agreement box is checked.
     */
    public boolean flag = false;
    /**
     * setViews resets agreementChecked to false and puts the check box and commit button in the
     * matching state. The check_xieyi_ly branch is the only other writer.
     */
    public boolean agreementChecked = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and binding must come before
        // initQqLayout and setViews, because both of those read bound views.
        setContentView(R.layout.activity_user_buy);
        ButterKnife.bind(this);
        initQqLayout();
        setViews();
        xieYiParentLy.setVisibility(View.GONE);
        presenter = new UserBuyPresenter(this);
        codeLoginFragment = new CodeLoginFragment(this);
        // The extra's key comes from a string resource. If the extra is absent, source is null and
        // navigateBack simply finishes.
        source = getIntent().getStringExtra(activity.getResources().getString(R.string.intent_tag_tag));


        // Reports that the payment page was shown; the second argument names the page.
        StatisticsReporter.getInstance().reportPosition(this, "支付页", "");
    }


    /**
     * Read only by navigateBack, to pick where the user goes when leaving.
     */
    public String source;
    /**
     * tag is set by setTag and read back through getTag; an empty string means no code
     * subject flow is active.
     */
    public String tag = "";
    /**
     * Both helpers are created in onCreate and released in onDestroy. Every handler that uses them
     * assumes onCreate has already run.
     */
    public UserBuyPresenter presenter;
    public CodeLoginFragment codeLoginFragment;

    @Override
    public void onRestart() {
        super.onRestart();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent would otherwise keep returning the intent that first started the activity, and
        // parseIntent reads from getIntent.
        setIntent(intent);
        parseIntent();
    }

    /**
     * Called only from onNewIntent. When the extra below is present, it opens the service chat.
     */
    private void parseIntent() {
        //跳到七鱼客服
        if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {
            PageRouter.getInstance(this);
            PageRouter.openServiceChat(this, null, null, null);
            // Replaces the intent with an empty one so the extra is not seen a second time and the
            // chat is not opened again.
            setIntent(new Intent());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key and never calls super.onKeyDown. The closing logic here is
        // the same as the title_left branch in onViewClicked, so a change to one must be made in
        // the other.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (xieYiParentLy.getVisibility() == View.VISIBLE || objectGroupLy.getVisibility() == View.VISIBLE
                    || buySubParentLy.getVisibility() == View.VISIBLE || buySubCodeParently.getVisibility() == View.VISIBLE) {
                setTitleContent("充值");
                flag = false;
                tag = "";
                xieYiParentLy.setVisibility(View.GONE);
                buySubParentLy.setVisibility(View.GONE);
                // The code-subject panel's visibility has to be checked before it is hidden on the
                // next line. If the order were reversed, the activation button would never be
                // restored.
                if (buySubCodeParently.getVisibility() == View.VISIBLE)
                    buyKemuBtnActivation.setVisibility(View.VISIBLE);
                buySubCodeParently.setVisibility(View.GONE);
                objectGroupLy.setVisibility(View.GONE);
                buyKemuLlConsultation.setVisibility(View.VISIBLE);
            } else {
                // An empty FpPermission keeps the user on the page and shows the dialog instead of
                // leaving.
                if (StringUtils.isEmpty(UserManager.getInstance().getFpPermission())) {
                    showQiyuDialog();
                } else {
                    navigateBack();
                }
            }
        }
        return false;
    }

    private void navigateBack() {
        // If source is null or empty, the activity just finishes. For example, source "MainClean"
        // finishes every activity on the stack and then starts MainActivity. Any other non-empty
        // value opens MainActivity and finishes this one.
        if (!StringUtils.isEmpty(source)) {
            if ("SJJNBuy".equals(source) || "OpenSubjectActivity".equals(source) || "MainClean".equals(source)) {
                Intent i = new Intent();
                i.setClass(this, MainActivity.class);
                ActivityStackManager.getInstance().finishAllActivity();//在跳转前关闭所有Activity
                startActivity(i);

            } else
                activity.openActivityAndFinish(MainActivity.class);
        } else finish();
    }


    /**
     * These static helpers let code that holds only an activity reference reach the presenter and
     * the private navigateBack.
     */
    public static UserBuyPresenter getPresenter(UserBuyActivity activity) {
        return activity.presenter;
    }

    public static void goBackPage(UserBuyActivity activity) {
        activity.navigateBack();
    }

    /**
     * Passes 0 to selectSubject, the same call the sub_sel_ly branch makes when it closes the
     * list.
     */
    private void clearSubjectSelection() {
        codeLoginFragment.selectSubject(0);
    }


    @OnClick({R.id.buy_sub_close, R.id.sub_sel_ly, R.id.sub_pay_btn
            , R.id.qq_ly, R.id.zaixian_im, R.id.call_ly
            , R.id.title_left, R.id.check_xieyi_ly, R.id.user_xy_commit
            , R.id.buy_object_groups_close, R.id.subject_sel_btn, R.id.buy_sub_code_close
    })
    public void onViewClicked(View view) {
        // The app name is read on every click but used only by the qq_ly and call_ly branches.
        String str = UserManager.getInstance().getAppEName();
        switch (view.getId()) {
            case R.id.zaixian_im:

                // Expands group 0 of the list through the presenter.
                presenter.expandGroup(0);
                break;

            case R.id.sub_sel_ly:
                // The toggle decides the action. From false, the first click sets flag true and
                // loads subjects. The next click sets it false and calls selectSubject(0).
                // setSubSelected and several other branches reset flag, which changes what the
                // next click does.
                flag = !flag;
                if (flag) {
                    codeLoginFragment.loadSubjects();
                } else codeLoginFragment.selectSubject(0);
                break;

            case R.id.qq_ly:
                String qq = UserManager.getInstance().getServiceQQ();
                // The fixed number replaces the service QQ only when the app name is in YysCodes
                // and not in ZySyCodes. Otherwise the value from UserManager is kept.
                if (!KsBaoInfo.Companion.getZySyCodes().contains(str) && KsBaoInfo.Companion.getYysCodes().contains(str)) {

                    qq = "100000001";
                }
                // Copies the number to the clipboard, then confirms with a toast.
                AppActionsKt.copyText(activity, qq);
                activity.showToast("QQ号复制成功");
                break;

            case R.id.buy_sub_code_close:
                // Clearing tag ends the code-subject flow, and the activation button hidden while
                // the panel was open is shown again.
                tag = "";
                buySubCodeParently.setVisibility(View.GONE);
                buyKemuBtnActivation.setVisibility(View.VISIBLE);
                break;
            case R.id.call_ly:
                StatisticsReporter.getInstance().reportClick(activity, "电话咨询-支付页","电话咨询-支付页");
                String phone = UserManager.getInstance().getServicePhone();
                // Uses the same condition as the QQ branch to replace the service phone with a
                // fixed number.
                if (!KsBaoInfo.Companion.getZySyCodes().contains(str) && KsBaoInfo.Companion.getYysCodes().contains(str)) {

                    phone = "10000000000";
                }
                Intent intent = new Intent();
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                activity.startActivity(intent);
                break;

            case R.id.check_xieyi_ly:
                // The image and colour are chosen from the old value before it is flipped. Going
                // from unchecked to checked gives the ticked box and a blue button; going back
                // gives the plain box and a grey button.
                if (agreementChecked) {
                    xieYiImg.setImageDrawable(getResources().getDrawable(R.drawable.check_box));
                    userXyCommit.setBackgroundColor(Color.parseColor("#D0D0D0"));
                } else {
                    xieYiImg.setImageDrawable(getResources().getDrawable(R.drawable.check_box_checked));
                    userXyCommit.setBackgroundColor(Color.parseColor("#5BB8FF"));
                }
                agreementChecked = !agreementChecked;
                // setClickable follows the new agreementChecked value, so the commit button works only while
                // the box is checked.
                userXyCommit.setClickable(agreementChecked);
                break;

            case R.id.user_xy_commit:

                // Confirming the agreement resets the subject-list toggle and hands the rest to
                // the fragment's setViews.
                flag = false;
                codeLoginFragment.setViews();

                break;

            case R.id.buy_object_groups_close:
                objectGroupLy.setVisibility(View.GONE);
                // Closing the group panel disables the select button. Its enabled state is what
                // subject_sel_btn reads as "enough subjects chosen", so until something enables it
                // again, the toast is shown.
                objectGroupSelBtn.setEnabled(false);
                // The activation button comes back only if the code tab's underline is visible,
                // which means the page is in code mode.
                if(buyKemuVCode.getVisibility() ==View.VISIBLE)
                    buyKemuBtnActivation.setVisibility(View.VISIBLE);
                break;

            case R.id.subject_sel_btn:
                if (objectGroupSelBtn.isEnabled()) codeLoginFragment.confirmGroupSelection();
                else ToastUtils.showShort("选的科目数量不够！");
                break;

            case R.id.buy_sub_close:
                // Closing the purchase panel shows the consultation row again and resets the list
                // toggle and the subject selection.
                buyKemuLlConsultation.setVisibility(View.VISIBLE);
                buySubParentLy.setVisibility(View.GONE);
                flag = false;
                clearSubjectSelection();
                break;

            case R.id.sub_pay_btn:
                // The selection is saved first, then the toggle and the selection are cleared, so
                // the fragment saves the subjects before they are reset.
                codeLoginFragment.saveSelectedSubjects();
                flag=false;
                clearSubjectSelection();
                break;

            case R.id.title_left:

                // Does the same as the back key in onKeyDown: it closes all four overlays if any
                // is visible, or else leaves through the dialog or navigateBack.
                if (xieYiParentLy.getVisibility() == View.VISIBLE || objectGroupLy.getVisibility() == View.VISIBLE
                        || buySubParentLy.getVisibility() == View.VISIBLE || buySubCodeParently.getVisibility() == View.VISIBLE) {
                    setTitleContent("充值");
                    flag = false;
                    tag = "";
                    xieYiParentLy.setVisibility(View.GONE);
                    buySubParentLy.setVisibility(View.GONE);
                    if (buySubCodeParently.getVisibility() == View.VISIBLE)
                        buyKemuBtnActivation.setVisibility(View.VISIBLE);
                    buySubCodeParently.setVisibility(View.GONE);
                    objectGroupLy.setVisibility(View.GONE);
                    buyKemuLlConsultation.setVisibility(View.VISIBLE);
                } else {
                    if (StringUtils.isEmpty(UserManager.getInstance().getFpPermission())) {
                        showQiyuDialog();
                    } else {
                        navigateBack();
                    }
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Both helpers are released after the base class's teardown.
        super.onDestroy();


        codeLoginFragment.onDestroy();
        presenter.onDestroy();
    }


    @Override
    public ExpandableListView getListView() {
        // The expandable list is the online-purchase list that changeToCode hides and changeToBuy
        // shows.
        return bugList;
    }

    public TextView getSubBuyText() {
        return subBuyTxt;
    }

    public ListView getSubListView() {
        return subListView;
    }

    public TextView getSubPayButton() {
        return subPayBtn;
    }

    public ImageView getSubSelAllImage() {
        return subSelAllIm;
    }

    public LinearLayout getSubSelLayout() {
        return subSelly;
    }

    public TextView getSubYjText() {
        return subYjTxt;
    }

    /**
     * Returns the subject purchase panel.
     */
    public LinearLayout getBuySubParentLy() {
        return buySubParentLy;
    }

    /**
     * Cleared to "" by the back key, by title_left and by buy_sub_code_close.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Writes flag directly, so the next sub_sel_ly click toggles from this value.
     */
    public void setSubSelected(boolean s) {
        flag = s;
    }

    /**
     * Returns the current tag value.
     */
    public String getTag() {
        return tag;
    }

    public WebView getXieYiWebView() {
        return xieYiBuy;
    }

    public RelativeLayout getXieYiParentLayout() {
        return xieYiParentLy;
    }

    public Banner getBanner() {
        return bannerUserBuy;
    }

    @Override
    public TextView getMinPriceView() {
        // buyKemuTv serves as the minimum-price view and buyUserTv as the maximum-price view.
        return buyKemuTv;
    }

    @Override
    public TextView getMaxPriceView() {
        return buyUserTv;
    }


    /**
     * Code mode: the code tab is highlighted, the purchase list and consultation row are hidden,
     * and the code field and activation button are shown. Both subject panels are closed too.
     */
    public void changeToCode() {

        buyKemuTvOnline.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked));
        buyKemuVOnline.setVisibility(View.GONE);
        buyKemuTvCode.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        buyKemuVCode.setVisibility(View.VISIBLE);
        bugList.setVisibility(View.GONE);
        buyKemuEtCode.setVisibility(View.VISIBLE);
        buyKemuBtnActivation.setVisibility(View.VISIBLE);
        buyKemuLlConsultation.setVisibility(View.GONE);
        buySubParentLy.setVisibility(View.GONE);
        buySubCodeParently.setVisibility(View.GONE);

    }

    /**
     * The reverse of changeToCode. It highlights the online tab, shows the list and consultation
     * row, and hides the code field and button. It also closes both subject panels.
     */
    public void changeToBuy() {
        buyKemuTvOnline.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        buyKemuVOnline.setVisibility(View.VISIBLE);
        buyKemuTvCode.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked));
        buyKemuVCode.setVisibility(View.GONE);
        bugList.setVisibility(View.VISIBLE);
        buyKemuEtCode.setVisibility(View.GONE);
        buyKemuBtnActivation.setVisibility(View.GONE);
        buyKemuLlConsultation.setVisibility(View.VISIBLE);
        buySubParentLy.setVisibility(View.GONE);
        buySubCodeParently.setVisibility(View.GONE);

    }


    @Override
    public void bindPrice(PriceListBean priceListBean) {
        // A null bean is ignored. Otherwise its four selection lists are emptied before the
        // fragment sees it, so the fragment always starts from empty lists. The subject purchase
        // panel is hidden in both branches.
        if (null != priceListBean) {
            priceListBean.getBookSubList().clear();
            priceListBean.getBookName().clear();
            priceListBean.getSelGroupsList().clear();
            priceListBean.getSelGroupsKMameList().clear();
            // isShowXY picks the branch. When it is true, the agreement panel is shown and
            // onPriceSelected is called; when false, the panel is hidden and onPriceDeselected is
            // called.
            if (priceListBean.isShowXY()) {
                xieYiParentLy.setVisibility(View.VISIBLE);
                buySubParentLy.setVisibility(View.GONE);
                codeLoginFragment.onPriceSelected(priceListBean);


            } else {
                xieYiParentLy.setVisibility(View.GONE);
                buySubParentLy.setVisibility(View.GONE);


                codeLoginFragment.onPriceDeselected(priceListBean);
            }
        }


    }


    /**
     * The base title bar is hidden and the agreement box starts unchecked, matching agreementChecked = false.
     */
    public void setViews() {
        // Hides the base title bar's content, left and right views.
        getTitleContentView().setVisibility(View.GONE);
        getTitleLeft().setVisibility(View.GONE);
        getTitleRight().setVisibility(View.GONE);
        agreementChecked = false;
        xieYiImg.setImageDrawable(getResources().getDrawable(R.drawable.check_box));
        userXyCommit.setBackgroundColor(Color.parseColor("#D0D0D0"));
        // The commit button starts unclickable, so it can only work after the box has been checked
        // once.
        userXyCommit.setClickable(false);
    }

    // Hides the QQ contact entry for apps in the code list
    private void initQqLayout() {
        String str = UserManager.getInstance().getAppEName();
        // The visibility is set in both branches, so calling this again reflects the current app
        // name.
        if (CodeListBuilder.containsCode(CodeListBuilder.getInstance().buildWholeSubjectCodes(),str))
            qqLy.setVisibility(View.GONE);
        else qqLy.setVisibility(View.VISIBLE);
    }

    public void showQiyuDialog() {
        // The dialog's content view is inflated from its own layout, and builder.show both creates
        // the dialog and displays it.
        View view = View.inflate(activity, R.layout.intent_qiyu_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        AlertDialog dialog = builder.show();
        // A transparent window background lets the inflated layout's own background be the
        // dialog's visible edge.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button button = view.findViewById(R.id.intentQiYu);
        Button button2 = view.findViewById(R.id.close_activity);
        ImageView close = view.findViewById(R.id.close_dialog);
        // Only the close icon's listener receives the dialog. The other two buttons' listeners
        // receive just this activity.
        close.setOnClickListener(new UserBuyDismissListener(this, dialog));
        button.setOnClickListener(new UserBuyClickListener(this));
        button2.setOnClickListener(new UserBuyBackListener(this));
    }

}
