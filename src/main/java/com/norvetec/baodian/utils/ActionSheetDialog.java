/*
 * Builds a bottom action sheet from a plain vertical LinearLayout inside a Dialog. builder creates
 * the layout, the cancel row and the dialog, so it must run before setCancelable,
 * setCanceledOnTouchOutside or show, which all use those fields. addSheetItem only records name,
 * colour and listener in three parallel lists; show turns them into rows and opens the dialog.
 */
package com.norvetec.baodian.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.ActionSheetClickListener;
import app.util2.DismissDialogListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of text rows at the bottom of the screen with a cancel row under them; tapping a row
 * runs its listener with the row's position (from 1) and closes the sheet.
 */
public class ActionSheetDialog {

    public interface ItemClickListener {
        void onItemClick(int pos);
    }

    public enum SheetItemColor {
        /**
         * The string is a hex colour handed to Color.parseColor when the row is built.
         */
        Blue("#037BFF");

        public final String name;

        SheetItemColor(String name) {
            this.name = name;
        }
    }

    public final Context context;
    public Dialog dialog;
    public LinearLayout content;
    /**
     * These three lists stay index-aligned because addSheetItem appends to all of them together.
     */
    public final List<String> itemNames = new ArrayList<>();
    public final List<SheetItemColor> itemColors = new ArrayList<>();
    public final List<ItemClickListener> itemListeners = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public static Dialog getDialog(ActionSheetDialog sheet) {
        return sheet.dialog;
    }

    public ActionSheetDialog builder() {
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        TextView cancel = row("取消", Color.parseColor("#333333"));
        cancel.setOnClickListener(new DismissDialogListener(this));
        content.addView(cancel);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width, content height and bottom gravity pin the sheet to the screen's bottom
            // edge; the transparent window background leaves only the white layout visible.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, ItemClickListener listener) {
        itemNames.add(strItem);
        // A null colour falls back to Blue so show always has a value to parse.
        itemColors.add(color == null ? SheetItemColor.Blue : color);
        itemListeners.add(listener);
        return this;
    }

    /**
     * Adds the rows above the cancel row in the order they were added, then shows the sheet.
     */
    public void show() {
        for (int i = 0; i < itemNames.size(); i++) {
            TextView item = row(itemNames.get(i), Color.parseColor(itemColors.get(i).name));
            // Positions passed to listeners count from 1: the first added item gets 1.
            item.setOnClickListener(new ActionSheetClickListener(this, itemListeners.get(i), i + 1));
            // Inserting at index i keeps the cancel row last: with two items they land at 0 and 1
            // and cancel moves to 2.
            content.addView(item, i);
        }
        dialog.show();
    }

    private TextView row(String text, int color) {
        TextView view = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 48 is in dp, scaled by density; at density 2 each row is 96 px tall.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(color);
        return view;
    }
}
