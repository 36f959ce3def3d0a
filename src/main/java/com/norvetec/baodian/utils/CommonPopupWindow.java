/*
 * Inflates the layout without a parent, wraps it in a focusable popup of the given size that an
 * outside touch closes, and hands the inflated view and its layout id to the callback before the
 * constructor returns.
 */
package com.norvetec.baodian.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup built from a layout resource; once the layout is inflated the callback gets its views,
 * keyed by the layout id, to fill them.
 */
public class CommonPopupWindow extends PopupWindow {

    public interface PopupViewCallback {
        void onPopupViewCreated(View contentView, int layoutResId);
    }

    public CommonPopupWindow(Context context, int layoutResId, int width, int height, PopupViewCallback callback) {
        // With a null root the layout's own root size is dropped, so the width and height passed
        // here size the popup; the final true makes it focusable.
        super(LayoutInflater.from(context).inflate(layoutResId, null), width, height, true);
        // Older platform versions close on an outside touch only when the popup has a background,
        // and a zero color is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        // The callback is required: a null one throws here, after the popup is built.
        callback.onPopupViewCreated(getContentView(), layoutResId);
    }
}
