/*
 * Builds and shows the app's popups: an ad image, an agreement reminder, buy prompts, a course
 * notice, a live-class card, a clear-answers confirmation, service and info cards, and exit
 * confirmations. Most methods inflate a layout and show it with AlertDialog.Builder.show() before
 * looking up child views. They then make the window background transparent so the layout's own
 * shape is visible, fill in texts and wire click handlers. Those handlers usually dismiss first
 * and then hand off to a caller callback, a presenter, a click report or an activity launch. The
 * only state shared between methods is the singleton and the tag title strings, which pick
 * background images and colors by exact title match. Methods that return the AlertDialog let
 * callers dismiss it later; the others keep it only inside their listeners.
 */
package com.norvetec.baodian.mvp.ui.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.StatisticsReporter;
import app.ui.callback.ViewClickCallback;
import app.ui.callback.CheckBoxCallback;
import app.ui.callback.DialogCallback;
import app.ui.presenter.ExamDataPresenter;
import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.noober.background.BackgroundLibrary;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;

/**
 * Holds no per-dialog state; each show call builds a fresh dialog, so several may be open at once
 * if callers invoke them repeatedly.
 */
public class SlipDialog {
    public static SlipDialog instance;

    /**
     * Creates the shared instance on first use and returns that same object afterward, so the tag
     * fields below are effectively shared by every caller that goes through this accessor.
     */
    public static SlipDialog getInstance() {
        if (instance == null) {
            instance = new SlipDialog();
        }
        return instance;
    }


    /**
     * @param buyUrl:弹窗访问的链接
     * @param showClickType:点击默认=0,链接跳转=1
     * @param bgClickListener:弹窗点击事件
     * @param checkedListener:是否选择后不再显示当前页面
     * @param closeClickListener:点击关闭时触发的事件方法
     */
    public void showAdvertisementNewDialog(Context context, String buyUrl,
                                           int showCbCloseType, int showClickType,
                                           final ViewClickCallback bgClickListener, CheckBoxCallback checkedListener, final ViewClickCallback closeClickListener) {
        // 获取布局文件
        final View view = View.inflate(context, R.layout.dialog_advertisement, null);
        // 设置对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // 设置点击返回键不可取消
        builder.setCancelable(false);
        // 设置对话框的布局
        builder.setView(view);
        // show() both creates and displays the dialog, and the window only exists after that,
        // which is why getWindow() is called afterward; the dialog is not cancelable, so only the
        // close icon or a caller callback removes it.
        final AlertDialog dialog = builder.show();
        // dialog弹框
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView bgIC = view.findViewById(R.id.advertisement_bg_ic);
        FrameLayout bgFl = view.findViewById(R.id.advertisement_fl_into);
        final CheckBox cbCheckView = view.findViewById(R.id.advertisement_cb_not_tips);
        CheckBox cbCheckView2 = view.findViewById(R.id.advertisement_cb_not_center_tips);
        ImageView closeView = view.findViewById(R.id.advertisement_fl_close);
        // showCbCloseType picks which "don't show again" checkbox appears: 0 hides both, 1 shows
        // only the first, 2 shows only the second; any other value leaves both as the layout
        // declares them.
        if (showCbCloseType == 0) {
            cbCheckView.setVisibility(View.GONE);
            cbCheckView2.setVisibility(View.GONE);
        } else if (showCbCloseType == 1) {
            cbCheckView.setVisibility(View.VISIBLE);
            cbCheckView2.setVisibility(View.GONE);
        } else if (showCbCloseType == 2) {
            cbCheckView2.setVisibility(View.VISIBLE);
            cbCheckView.setVisibility(View.GONE);
        }
        // The URL is used as the image source for the background view, not as a link target; Glide
        // loads it asynchronously, so the dialog appears before the picture does.
        Glide.with(context).load(buyUrl).into(bgIC);

        // 设置监听
        bgFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With showClickType 0 a tap on the image area just closes the dialog; any other
                // value forwards the tap to bgClickListener and leaves the dialog open.
                if (showClickType == 0) {
                    dialog.dismiss();
                } else {
                    bgClickListener.onViewClick(v);
                }
            }
        });
        // 不再显示当前弹窗
        cbCheckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time this listener runs, the click has already toggled the checkbox, so
                // the callback sees the new checked state; it receives the clicked view and the
                // checkbox itself.
                checkedListener.onCheckedView(v, cbCheckView);
            }
        });
        cbCheckView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the first checkbox, this one passes the inflated root view as the first
                // argument, not the clicked view, together with the second checkbox.
                checkedListener.onCheckedView(view, cbCheckView2);
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the close callback runs, so the callback always
                // observes a closed dialog.
                dialog.dismiss();
                closeClickListener.onViewClick(v);
            }
        });
    }


    /**
     * Returns the shown dialog because the confirm button only runs the caller's listener and
     * never dismisses; the caller must keep the return value to close it, since back-press cancel
     * is disabled.
     */
    public AlertDialog showAgreementDialog(Activity activity, String title, View.OnClickListener onClickListener) {

        View view = View.inflate(activity, R.layout.dialog_vi_agreement, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView dialTitle = view.findViewById(R.id.dial_tv_title);
        TextView dialTag = view.findViewById(R.id.dial_tv_tag);
        TextView dialComfirm = view.findViewById(R.id.dial_tv_content);
        dialTitle.setText(title);
        String mStr = "*如不及时填写,您将无法享受重学服务";
        SpannableStringBuilder builderS = new SpannableStringBuilder(mStr);
        // Colors only the character range 0 to 1 red, which here is the leading asterisk of the
        // notice text; changing the text so it no longer starts with the marker would color the
        // wrong character.
        builderS.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.alivc_red)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialTag.setText(builderS);
        dialComfirm.setOnClickListener(onClickListener);
        return dialog;
    }


    /**
     * 弹窗跳转购买
     */
    public void showBuyDialog(final Context mContext, String tag, String content, String eventName) {
        // 获取布局文件
        final View view = View.inflate(mContext, R.layout.dialog_bc_dty, null);
        // 设置对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // 设置对话框的布局
        builder.setView(view);
        // This dialog keeps the builder's default cancelable setting, so back or an outside tap
        // can close it in addition to the close text.
        final AlertDialog dialog = builder.show();
        // dialog弹框
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView closeDialog = view.findViewById(R.id.close_dg);
        TextView showNow = view.findViewById(R.id.show_now);
        TextView tipBc = view.findViewById(R.id.tip_bc);
        Button goBuy = view.findViewById(R.id.go_buy);
        showNow.setText(tag);
        tipBc.setText(content);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        goBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The click is reported with the caller's event name before launching the buy
                // screen with a fresh, empty Intent; the dialog is already dismissed by then.
                StatisticsReporter.getInstance().reportClick(mContext, eventName, "去购买-提示购买弹窗");
                Intent goIntent = new Intent();
                AppUtils.launchUserBuyActivity(mContext, goIntent);
            }
        });
    }


    /**
     * 弹窗跳转指定页面
     */
    public void showBuyDialogCourse(final Context mContext, String tag, String content, Intent playIt) {
        // 获取布局文件
        final View view = View.inflate(mContext, R.layout.dialog_bc_dty, null);
        // 设置对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // 设置对话框的布局
        builder.setView(view);
        // Same layout and close behavior as the buy prompt, but the action button starts the
        // caller's Intent instead of reporting and opening the buy screen.
        final AlertDialog dialog = builder.show();
        // dialog弹框
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView closeDialog = view.findViewById(R.id.close_dg);
        TextView showNow = view.findViewById(R.id.show_now);
        TextView tipBc = view.findViewById(R.id.tip_bc);
        Button goBuy = view.findViewById(R.id.go_buy);
        showNow.setText(tag);
        tipBc.setText(content);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        goBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Starts the intent from the given context; if that context is not an Activity,
                // Android requires the intent to carry FLAG_ACTIVITY_NEW_TASK, which this method
                // does not add.
                mContext.startActivity(playIt);
            }
        });
    }

    public void showBuyMzcpDialog(Context mContext,String title, DialogCallback actionCallback) {
        // Injection happens before inflation so the library can process the views inflated from
        // this context afterward; moving it below the inflate call would leave this layout
        // unprocessed.
        BackgroundLibrary.inject(mContext);
        // 获取布局文件
        final View view = View.inflate(mContext, R.layout.dialog_buy_mzcp, null);
        // 设置对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // 设置对话框的布局
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView dialClose = view.findViewById(R.id.dial_iv_close);
        ImageView dialBg = view.findViewById(R.id.dial_iv_bg);
        TextView dialTitle = view.findViewById(R.id.dial_tv_title);
        FrameLayout dlBg = view.findViewById(R.id.dial_fl_bg);
        Button dialSubmit = view.findViewById(R.id.dial_btn_submit);
        dialTitle.setText(title);
        // Only an exact match with the weekly-test tag swaps in the special background image and
        // color; every other title keeps the layout's defaults.
        if (tagThirteen.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_mzcp);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorJMDC));
        }
        dialClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submit button does not dismiss; the callback receives both the clicked view
                // and the dialog, so it decides whether and when to close it.
                actionCallback.onDialogAction(v, dialog);
            }
        });
    }

    /**
     * This dialog skips the transparent window background, so it keeps the default dialog frame;
     * it stays cancelable and is returned for callers that need to dismiss it themselves.
     */
    public AlertDialog showClearAnswerDialog(Context mContext, ExamDataPresenter presenter) {
        View view = View.inflate(mContext, R.layout.clear_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setView(view);

        final AlertDialog dialog = builder.show();

        TextView isCancel = view.findViewById(R.id.isCanccel);
        TextView isDeleteAnswer = view.findViewById(R.id.isDeleteAnswer);
        isCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        isDeleteAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog closes first and then the presenter is asked to load statistics, so
                // that work starts only after the user confirms.
                presenter.loadStatistics();
            }
        });
        return dialog;
    }


    /**
     * Positive button finishes the given activity; the negative handler is empty, so cancelling
     * has no effect beyond whatever the dialog class itself does on a button press.
     */
    public void showDialogBack(final int timesColor, final Activity mContext) {
        new CustomAlertDialog(mContext).create().setTitle("退出后将不保留您的答题记录 确定退出吗？")
                .setMessage("但是您的错题、收藏、笔记可到温故知新中查看")
                .setPositiveButton("确定 ", timesColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.finish();
                    }
                })
                .setNegativeButton("取消", timesColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * Roles are reversed compared with the other exit dialogs: the positive button does nothing of
     * its own and the negative button finishes the activity, so swap the texts with care.
     */
    public void showDialogBackFan(final int times2Color, final Activity mContext, String tagD, String content, String posTxt, String negTxt) {
        new CustomAlertDialog(mContext).create().setTitle(tagD)
                .setMessage(content)
                .setPositiveButton(posTxt, times2Color, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setNegativeButton(negTxt, times2Color, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.finish();
                    }
                })
                .show();
    }


    /**
     * The confirm text runs the caller's listener without dismissing, while the close view
     * dismisses; the dialog is not returned, so the caller's listener cannot close it through this
     * method.
     */
    public void showDownloadDialog(Context context, View.OnClickListener onClickListener) {

        View view = View.inflate(context, R.layout.dialog_vi_download, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog dialog = builder.show();

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView dialComfirm = view.findViewById(R.id.dial_tv_content);
        TextView dialClose = view.findViewById(R.id.dial_iv_close);
        dialClose.setOnClickListener(v -> dialog.dismiss());
        dialComfirm.setOnClickListener(onClickListener);
    }


    /**
     * 直播弹窗
     */
    public void showHomeLiveDialog(Context mContext, String name, String time, String teacher, View.OnClickListener clickListener) {
        // 获取布局文件
        final View view = View.inflate(mContext, R.layout.dialog_live, null);
        // 设置对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // 设置对话框的布局
        builder.setView(view);
        // Shows a live-class card with name, time and teacher; it stays cancelable by back or
        // outside tap.
        final AlertDialog dialog = builder.show();
        // dialog弹框
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView closeDialog = view.findViewById(R.id.live_ib_close);
        TextView showNow = view.findViewById(R.id.live_tv_name);
        TextView live_tv_time = view.findViewById(R.id.live_tv_three);
        TextView live_tv_teacher = view.findViewById(R.id.live_tv_four);
        Button goBuy = view.findViewById(R.id.live_btn_submit);
        showNow.setText(name);
        live_tv_time.setText(time);
        live_tv_teacher.setText(teacher);
        closeDialog.setOnClickListener(v -> dialog.dismiss());
        // The submit button gets the caller's listener directly, so pressing it does not close the
        // dialog unless that listener does something that removes it.
        goBuy.setOnClickListener(clickListener);
    }


    public void showLoginMzcpDialog(Context mContext, String title, DialogCallback actionCallback) {
        // Same flow as the test-purchase dialog above but with a different layout; injection must
        // still come before the inflate call.
        BackgroundLibrary.inject(mContext);
        // 获取布局文件
        final View view = View.inflate(mContext, R.layout.dialog_vi_mzcp, null);
        // 设置对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // 设置对话框的布局
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView dialClose = view.findViewById(R.id.dial_iv_close);
        ImageView dialBg = view.findViewById(R.id.dial_iv_bg);
        TextView dialTitle = view.findViewById(R.id.dial_tv_title);
        FrameLayout dlBg = view.findViewById(R.id.dial_fl_bg);
        Button dialSubmit = view.findViewById(R.id.dial_btn_submit);
        dialTitle.setText(title);
        // As in the purchase variant, only the exact weekly-test title changes background image
        // and color.
        if (tagThirteen.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_mzcp);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorJMDC));
        }
        dialClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionCallback.onDialogAction(v, dialog);
            }
        });
    }

    /**
     * Not cancelable and returned to the caller; the only built-in way out is the confirm text,
     * which just dismisses.
     */
    public AlertDialog showNoTestDialog(Activity activity) {


        View view = View.inflate(activity, R.layout.dialog_vi_notest, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView dialComfirm = view.findViewById(R.id.dial_tv_content);
        dialComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /*
     * 课程公告弹窗
     * */
    public void showNoticeCourseDialog(Context context, String title, View.OnClickListener onClickListener) {

        // 获取布局文件
        final View view = View.inflate(context, R.layout.dialog_course_notice, null);
        // 设置对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // 设置点击返回键不可取消
        builder.setCancelable(false);
        // 设置对话框的布局
        builder.setView(view);
        // Back-press cancel is disabled, so the user leaves only through the "know" text or the
        // close icon.
        final AlertDialog dialog = builder.show();
        // dialog弹框
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView dialComfirm = view.findViewById(R.id.course_notice_tv_con);
        TextView know = view.findViewById(R.id.course_notice_tv_know);
        ImageView dialClose = view.findViewById(R.id.course_notice_iv_close);
        CheckBox checkBox = view.findViewById(R.id.course_notice_cb);
        dialComfirm.setText(title);
        // A scrolling movement method lets long notice text scroll inside the TextView instead of
        // being cut off at the layout's height.
        dialComfirm.setMovementMethod(ScrollingMovementMethod.getInstance());
        know.setOnClickListener(v -> {
            dialog.dismiss();
            // The callback runs only when the checkbox is ticked, and it is always passed the
            // "know" view, even when the close icon was tapped; both paths dismiss before calling
            // back.
            if (checkBox.isChecked()) {
                onClickListener.onClick(know);
            }
        });
        dialClose.setOnClickListener(v -> {
            dialog.dismiss();
            if (checkBox.isChecked()) {
                onClickListener.onClick(know);
            }
        });
    }

    public void showOpenDialog(Context mContext, String title, String quanyi, String miaoshu) {
        // 获取布局文件
        final View view = View.inflate(mContext, R.layout.dialog_vi, null);
        // 设置对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // 设置对话框的布局
        builder.setView(view);
        // Plain info card showing a title, a rights line and a description, with only a close
        // icon; it stays cancelable.
        final AlertDialog dialog = builder.show();
        // dialog弹框
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView dialClose = view.findViewById(R.id.dial_iv_close);
        TextView dialTitle = view.findViewById(R.id.dial_tv_title);
        TextView dialQuanyi = view.findViewById(R.id.dial_tv_tag);
        TextView dialContent = view.findViewById(R.id.dial_tv_content);
        dialTitle.setText(title);
        dialQuanyi.setText(quanyi);
        dialContent.setText(miaoshu);
        dialClose.setOnClickListener(v -> dialog.dismiss());
    }

    public void showOpenYhjfDialog(Context mContext, String title, String box) {
        // 获取布局文件
        final View view = View.inflate(mContext, R.layout.dialog_vi_yhjf, null);
        // 设置对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // 设置对话框的布局
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        // dialog弹框
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView dialClose = view.findViewById(R.id.dial_iv_close);
        ImageView dialBg = view.findViewById(R.id.dial_iv_bg);
        TextView dialTitle = view.findViewById(R.id.dial_tv_title);
        TextView dialQuanyi = view.findViewById(R.id.dial_tv_tag);
        FrameLayout dlBg = view.findViewById(R.id.dial_fl_bg);
        dialTitle.setText(title);
        dialQuanyi.setText(box);
        // Branches are tested in order and the first exact match wins, so "名师点题" and "名师点题卷" each
        // need their own entry. For example, the title "抢分1000题" fails every earlier test, matches
        // tagTen, and gets the qfone image with the BtnOne color; unmatched titles keep the layout
        // defaults.
        if (tagOne.equals(title) || tagTwo.equals(title) || tagThree.equals(title) || tagFour.equals(title) || tagTwoTwo.equals(title) || tagTwelve.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_yhjf);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorYHJF));
        } else if (tagFive.equals(title) || tagEleven.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_jmdc);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorJMDC));
        } else if (tagSix.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_jkzx);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorJKZX));
        } else if (tagSeven.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_zdfmj);
            // tagSeven and tagEight share one background color but use different images, just as
            // tagNine and tagTen do below.
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorSJXC));
        } else if (tagEight.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_sjxc);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorSJXC));
        } else if (tagNine.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_qfthree);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorBtnOne));
        } else if (tagTen.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_qfone);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorBtnOne));
        } else if (tagThirteen.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_mzcp);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorJMDC));
        }

        dialClose.setOnClickListener(v -> dialog.dismiss());
    }

    public void showServiceDialog(Context mContext, int tag) {
        // 获取布局文件
        final View view = View.inflate(mContext, R.layout.dialog_service, null);
        // 设置对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // 设置对话框的布局
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        // dialog弹框
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView dialClose = view.findViewById(R.id.dial_iv_close);
        ImageView dialBg = view.findViewById(R.id.dial_iv_bg);

        // Only 0 selects the first drawable; any other int, including negatives, selects the
        // second.
        if (tag == 0) {
            dialBg.setImageResource(R.drawable.service_meiyong);
        } else {
            dialBg.setImageResource(R.drawable.service_youyong);
        }

        dialClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }


    /*
     * 提示购买弹窗
     * */
    public void showThreeBuyDialog(Context mContext, String title) {
        // 获取布局文件
        final View view = View.inflate(mContext, R.layout.dialog_three_buy, null);
        // 设置对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // 设置对话框的布局
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        // dialog弹框
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView dialTitle = view.findViewById(R.id.dial_tv_title);
        ImageView dialClose = view.findViewById(R.id.dial_iv_close);
        Button dialGoBuy = view.findViewById(R.id.dial_tv_content);
        ImageView dialBg = view.findViewById(R.id.dial_iv_bg);
        FrameLayout dlBg = view.findViewById(R.id.dial_fl_bg);
        dialTitle.setText(title);
        // The same title-to-style chain as the info dialog above, except there is no weekly-test
        // branch here, so that title keeps the default look in this dialog.
        if (tagOne.equals(title) || tagTwo.equals(title) || tagThree.equals(title) || tagFour.equals(title) || tagTwoTwo.equals(title) || tagTwelve.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_yhjf);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorYHJF));
        } else if (tagFive.equals(title) || tagEleven.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_jmdc);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorJMDC));
        } else if (tagSix.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_jkzx);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorJKZX));
        } else if (tagSeven.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_zdfmj);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorSJXC));
        } else if (tagEight.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_sjxc);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorSJXC));
        } else if (tagNine.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_qfthree);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorBtnOne));
        } else if (tagTen.equals(title)) {
            dialBg.setImageResource(R.mipmap.dialog_bg_qfone);
            dlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dlColorBtnOne));
        }
        dialClose.setOnClickListener(v -> dialog.dismiss());
        dialGoBuy.setOnClickListener(v -> {
            dialog.dismiss();
            //前往购买统计
            StatisticsReporter.getInstance().reportClick(mContext, title, "前往购买-提示购买弹窗");
            Intent goIntent = new Intent();
            AppUtils.launchUserBuyActivity(mContext, goIntent);
        });
    }


    /**
     * When tag is true the title is parsed as HTML, so markup in it is rendered; otherwise it is
     * shown literally. The tag line is always hidden, and confirm dismisses before calling the
     * listener.
     */
    public AlertDialog showTipsDialog(Activity activity, String title, boolean tag, View.OnClickListener onClickListener) {

        View view = View.inflate(activity, R.layout.dialog_vi_buytips, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView dialTitle = view.findViewById(R.id.dial_tv_title);
        TextView dialTag = view.findViewById(R.id.dial_tv_tag);
        TextView dialComfirm = view.findViewById(R.id.dial_tv_content);
        if (tag) {
            dialTitle.setText(Html.fromHtml(title));
        } else {
            dialTitle.setText(title);
        }
        dialTag.setVisibility(View.GONE);
        dialComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onClickListener.onClick(v);
            }
        });
        return dialog;
    }

    /**
     * Public, mutable instance fields used as exact-match keys by the styling chains; changing a
     * value changes which titles get special backgrounds in every dialog that tests it.
     */
    public String tagOne = "终极圈题";
    public String tagTwo = "名师点题";
    public String tagTwoTwo = "名师点题卷";
    public String tagThree = "特训密卷";
    public String tagFour = "阅后即焚";
    public String tagFive = "救命稻草";
    public String tagSix = "就考这些";
    public String tagSeven = "秒夺60分秘笈";
    public String tagEight = "速记小抄";
    public String tagNine = "抢分3000题";
    public String tagTen = "抢分1000题";
    public String tagEleven = "冲刺加血包";
    public String tagTwelve = "二模终极圈题卷";
    public String tagThirteen = "每周测评";


    /**
     * Same title and buttons as the two-argument exit dialog, but the caller supplies the message;
     * positive finishes the activity, negative does nothing itself.
     */
    public void showDialogBack(final int last, final Activity mContext, String mString) {
        new CustomAlertDialog(mContext).create().setTitle("退出后将不保留您的答题记录 确定退出吗？")
                .setMessage(mString)
                .setPositiveButton("确定 ", last, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.finish();
                    }
                })
                .setNegativeButton("取消", last, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * Fully caller-labelled exit dialog in which the positive button finishes the activity, the
     * opposite of the button roles in showDialogBackFan.
     */
    public void showDialogBack(final int nextColor, final Activity mContext, String mTitle, String mContent, String mStringP, String mStringN) {
        new CustomAlertDialog(mContext).create().setTitle(mTitle)
                .setMessage(mContent)
                .setPositiveButton(mStringP, nextColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.finish();
                    }
                })
                .setNegativeButton(mStringN, nextColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

}
