/*
 * Wraps an Android Dialog in a chainable builder with a title, message, tips line and up to two
 * buttons. Calls must go in order. First construct it with a Context, which records the screen
 * size. Then call create() or build(), which inflates the layout, stores its views in the fields
 * and hides them all. Next call the setters, which write text and set the has* flags. Finally call
 * show(), whose updateButtons makes the flagged views visible before the dialog appears. Setters
 * called before build reach null view fields and throw, and getDialog returns null until build has
 * run.
 */
package com.fenvatec.ksbao.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.dialog.DismissDialogClickListener;
import app.ui.dialog.ClickAndDismissListener;
import app.ui.dialog.DelegatingDismissClickListener;
import app.ui.dialog.DismissingClickListener;

import com.fenvatec.ksbao.baselib.R;

public class CustomAlertDialog {
    public Context context;
    public Dialog dialog;
    public LinearLayout contentLayout;
    public TextView titleView, messageView, tipsView;
    public Button negativeButton, positiveButton;
    public ImageView dividerView;
    public Display display;
    /**
     * Each flag is set by its setter and read only when show runs updateButtons; an empty-string
     * argument resets the flag to false.
     */
    public boolean hasTitle = false, hasMessage = false, hasPositive = false, hasNegative = false, hasTips = false;
    public int screenWidth;
    public int screenHeight;

    /**
     * Width and height are read only once, here; build later sizes the panel from screenWidth.
     */
    public CustomAlertDialog(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static Dialog getDialog(CustomAlertDialog alertDialog) {
        return alertDialog.dialog;
    }

    /**
     * This only ever makes views visible and relies on build having hidden everything first. With
     * both buttons, the positive one gets the right-hand background and the negative one the left,
     * with the divider between them. A lone positive button takes the left background and a lone
     * negative the right, and the divider stays hidden. With neither flag set, both buttons stay
     * hidden.
     */
    private void updateButtons() {
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }
        if(hasTips){
            tipsView.setVisibility(View.VISIBLE);
        }
        if (hasPositive && hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_right_selector);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.alertdialog_left_selector);
            dividerView.setVisibility(View.VISIBLE);
        } else if (hasPositive) {
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.GONE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_left_selector);
            dividerView.setVisibility(View.GONE);
        } else if (hasNegative) {
            positiveButton.setVisibility(View.GONE);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.alertdialog_right_selector);
            dividerView.setVisibility(View.GONE);
        }
    }

    public CustomAlertDialog setTitle(String title) {
        hasTitle = true;
        // Writing "".equals(title) keeps a null title from throwing here; null goes to the else
        // branch and leaves hasTitle true.
        if ("".equals(title)) {
            titleView.setText("");
            hasTitle = false;
        } else {
            titleView.setText(title);
        }
        return this;
    }

    public void show() {
        // Visibility is settled here rather than in the setters, so the setters can run in any
        // order before show.
        updateButtons();
        dialog.show();
    }

    public CustomAlertDialog create() {
        return build(true);
    }

    /**
     * Each call inflates a fresh view and Dialog, replacing the earlier ones along with their text
     * and listeners. autoCancel goes to setCancelable, and create passes true.
     */
    public CustomAlertDialog build(boolean autoCancel) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alertdialog, null);
        contentLayout = view.findViewById(R.id.lLayout_bg);
        titleView = view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        messageView = view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        tipsView = view.findViewById(R.id.tips_dia);
        tipsView.setVisibility(View.GONE);
        negativeButton = view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        dividerView = view.findViewById(R.id.img_line);
        dividerView.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(autoCancel);
        // The panel takes three quarters of the screen width, truncated to an int, and its height
        // wraps the content. For example, a screen 1080 pixels wide gives a panel 810 pixels wide.
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (screenWidth * 0.75), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public CustomAlertDialog setTips(String content,boolean isHtml) {
        hasTips = true;
        if ("".equals(content)) {
            tipsView.setText("");
            hasTips = false;
        } else if (isHtml) {
            // With isHtml true, Html.fromHtml parses the content so markup is rendered rather than
            // shown as text; with false, the text is shown exactly as given.
            tipsView.setText(Html.fromHtml(content));
        } else {
            tipsView.setText(content);
        }
        return this;
    }

    public CustomAlertDialog dismiss(boolean autoCancel) {
        dialog.dismiss();
        return this;
    }

    /**
     * The listener is attached even when text is empty, but the button then stays hidden because
     * hasPositive is false.
     */
    public CustomAlertDialog setPositiveButton(String text,
                                               View.OnClickListener listener) {
        hasPositive = true;
        if ("".equals(text)) {
            positiveButton.setText("");
            hasPositive = false;
        } else {
            positiveButton.setText(text);
        }
        positiveButton
                .setOnClickListener(new DismissDialogClickListener(this, listener));
        return this;
    }

    public CustomAlertDialog setPositiveButton(String text, int textColor,
                                               View.OnClickListener listener) {
        hasPositive = true;
        if ("".equals(text)) {
            positiveButton.setText("");
            hasPositive = false;
        } else {
            positiveButton.setText(text);
            positiveButton.setTextColor(textColor);
        }
        // This overload attaches a ClickAndDismissListener instead of the
        // DismissDialogClickListener used by the two-argument form, and it applies textColor only
        // when text is non-empty.
        positiveButton
                .setOnClickListener(new ClickAndDismissListener(this, listener));
        return this;
    }

    public CustomAlertDialog setMessage(String msg) {
        hasMessage = true;
        if ("".equals(msg)) {
            messageView.setText("");
            hasMessage = false;
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    public CustomAlertDialog setMessage(String msg, boolean isHtml) {
        hasMessage = true;
        if ("".equals(msg)) {
            messageView.setText("");
            hasMessage = false;
        } else if (isHtml) {
            messageView.setText(Html.fromHtml(msg));
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    /**
     * Checks isShowing first so it can be called whether or not the dialog is on screen, but build
     * must still have run.
     */
    public void dismissIfShowing() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public CustomAlertDialog setNegativeButton(String text,
                                               View.OnClickListener listener) {
        hasNegative = true;
        if ("".equals(text)) {
            negativeButton.setText("");
            hasNegative = false;
        } else {
            negativeButton.setText(text);
        }
        negativeButton
                .setOnClickListener(new DelegatingDismissClickListener(this, listener));
        return this;
    }

    public CustomAlertDialog setNegativeButton(String text, int textColor,
                                               View.OnClickListener listener) {
        hasNegative = true;
        if ("".equals(text)) {
            negativeButton.setText("");
            hasNegative = false;
        } else {
            negativeButton.setText(text);
            negativeButton.setTextColor(textColor);
        }
        // Like the positive overloads, the colored form uses a different listener class,
        // DismissingClickListener, from the plain form's DelegatingDismissClickListener.
        negativeButton
                .setOnClickListener(new DismissingClickListener(this, listener));
        return this;
    }

}
