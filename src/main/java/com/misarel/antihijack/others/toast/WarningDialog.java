/*
 * Shows a short warning text for a few seconds, either as a rounded text view added straight to
 * the window manager or as a system toast. showToast stores the text in pendingText and posts
 * showToastRunnable to the main looper 500 ms later. That runnable picks the display path from
 * overlay permission, API level and whether the device reports an EMUI 5.x version. Each display
 * schedules cancelRunnable 3000 ms later, and the view, toast and window manager built in the
 * constructor are reused for every message.
 */
package com.misarel.antihijack.others.toast;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.misarel.antihijack.others.device.DeviceInfo;
import com.misarel.antihijack.others.log.AppLogger;

public class WarningDialog {

    public TextView textView;
    public WindowManager windowManager;
    public DisplayMetrics displayMetrics;
    public Toast toast;

    /**
     * Bound to the main looper, so the runnables touch the views on the UI thread even when
     * showToast or cancelToast is called from another thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Written by callers under the instance lock and read on the main thread, so volatile keeps
     * the latest text visible to showToastRunnable.
     */
    private volatile String pendingText;

    @SuppressLint("ShowToast")
    public WarningDialog(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = context.getResources().getDisplayMetrics();
        // One toast is created with empty text and reused, and each path sets its text before
        // show.
        toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        textView = createTextView(context);

        String _vers_emui = DeviceInfo.getEmuiVersion();
        AppLogger.log("FloatWindow", "emuiVersion:" + _vers_emui);
        // A null or empty version gives false. This assignment runs after the field initializer
        // below that sets false, since field initializers run before the constructor body.
        hasEmui5 = !TextUtils.isEmpty(_vers_emui) && _vers_emui.startsWith(VERS_EMUI_PRE);

        AppLogger.log("FloatWindow", "hasEMUI5_x:" + hasEmui5);
    }

    public boolean hasEmui5 = false;

    public static final String VERS_EMUI_PRE = "EmotionUI_5."; //华为5.x版本

    public synchronized void showToast(String text) {
        pendingText = text;

        AppLogger.log("FloatWindow", "FloatWindow.showToast()=" + text + "; txtView=" + textView.getParent());

        // A burst of calls therefore shows only the last text: calls at 0 ms and 300 ms give one
        // display at 800 ms. Dropping the pending cancel also keeps a visible message up until the
        // new show schedules a fresh one.
        handler.removeCallbacks(showToastRunnable);
        handler.removeCallbacks(cancelRunnable);
        handler.postDelayed(showToastRunnable, 500);
    }

    public synchronized void cancelToast() {
        AppLogger.log("FloatWindow", "FloatWindow.cancelToast(), txtView=" + textView.getParent());

        // Dropping a queued show keeps a message requested just before the cancel from appearing
        // afterwards.
        handler.removeCallbacks(showToastRunnable);
        handler.removeCallbacks(cancelRunnable);
        handler.post(cancelRunnable);
    }

    public Runnable showToastRunnable = new Runnable() {
        @TargetApi(Build.VERSION_CODES.O)
        public void run() {
            try {
                textView.setText(pendingText);
                AppLogger.log("FloatWindow", "FloatWindow.Runnable.showToast()=" + "[FloatWindow]" + textView.getText() + "; txtView=" + textView.getParent());

                if (DeviceInfo.canDrawOverlays(textView.getContext())) {
                    showWindow(true);
                } else {
                    // Example: on API 24 a device without EMUI gets the system toast, while an
                    // EMUI 5.x device gets the view as a toast-type window. Any device below API
                    // 23 also gets the view.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!hasEmui5 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)) {
                        //API 23+ (EMUI 5.x only from API 25): plain system toast
                        try {
                            toast.setText("" + textView.getText());
                            toast.show();
                        } catch (Exception _ex) {
                            _ex.printStackTrace();
                            AppLogger.log("FloatWindow", "main-FloatWindow.Runnable.showToast()=[Exception]:" + textView.getText());
                        }
                    } else {
                        showWindow(false);
                    }
                }
            } catch (Exception _ex) {
                // A failure while adding the window falls back to the system toast with the same
                // text.
                _ex.printStackTrace();
                AppLogger.log("FloatWindow", "FloatWindow.Runnable.showToast()=[Exception]:" + textView.getText());

                toast.setText("" + textView.getText());
                toast.show();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                AppLogger.log("FloatWindow", "FloatWindow.Runnable.showToast()=[Throwable]:" + textView.getText());

                toast.setText("" + textView.getText());
                toast.show();
            }

            // Reached after the try or either catch completes, so the shown view or toast is
            // hidden 3000 ms later unless a new showToast call removes this callback first.
            handler.postDelayed(cancelRunnable, 3000);
        }
    };

    /**
     * Matches showWindow(true) when overlay permission is granted; without it this shows the
     * system toast. Either way it schedules cancelRunnable 3000 ms later.
     */
    public Runnable showWindowRunnable = new Runnable() {
        @TargetApi(Build.VERSION_CODES.O)
        public void run() {
            if (DeviceInfo.canDrawOverlays(textView.getContext())) {
                AppLogger.log("FloatWindow", "FloatWindow.Runnable.showToast()=" + "[FloatWindow]" + textView.getText() + "; txtView=" + textView.getParent());

                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // TYPE_APPLICATION_OVERLAY is the overlay type required from API 26; older
                // releases use TYPE_SYSTEM_ERROR.
                params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.format = PixelFormat.TRANSLUCENT;
                params.windowAnimations = android.R.style.Animation_Toast;
                // The window takes no focus or touches, so input reaches the app underneath, and
                // the screen stays on while it shows.
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                // On a 1920-pixel-tall display this places the view 240 pixels above the bottom
                // edge.
                params.y = displayMetrics.heightPixels / 8;

                // Adding an already attached view fails, so a second message updates the existing
                // window instead.
                if (textView.getParent() == null) {
                    windowManager.addView(textView, params);
                } else {
                    windowManager.updateViewLayout(textView, params);
                }
            } else {
                AppLogger.log("FloatWindow", "FloatWindow.Runnable.showToast()=" + "[AndroidToast]:" + textView.getText());
                toast.setText("" + textView.getText());
                toast.show();
            }

            handler.postDelayed(cancelRunnable, 3000);
        }
    };

    public Runnable cancelRunnable = new Runnable() {
        public void run() {
            AppLogger.log("FloatWindow", "FloatWindow.Runnable.cancelToast(), txtView=" + textView.getParent());

            // Both are hidden because either path may have been used; removing an unattached view
            // would fail, hence the check.
            toast.cancel();
            if (textView.getParent() != null) {
                windowManager.removeViewImmediate(textView);
            }
        }
    };

    /**
     * Sizes are converted from dp by the display density; at density 3.0 the corners are 30 px and
     * the padding 24 px per side.
     */
    public static synchronized TextView createTextView(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(10 * metrics.density);
        // Adding 0.5 before the cast rounds instead of truncating: density 1.5 gives a 2-pixel
        // stroke, not 1.
        background.setStroke((int) (1 * metrics.density + 0.5), 0x40919191);
        background.setColor(0xC0CCCCCC);

        TextView textView = new TextView(context);
        textView.setTextColor(0xFF000000);
        // setBackground exists from API 16; earlier releases need setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.setBackground(background);
        } else {
            textView.setBackgroundDrawable(background);
        }
        textView.setPadding(
                (int) (8 * metrics.density),
                (int) (8 * metrics.density),
                (int) (8 * metrics.density),
                (int) (8 * metrics.density));
        return textView;
    }

    /**
     * Without permission the view becomes a toast-type window, the path showToastRunnable takes
     * below API 23 and on EMUI 5.x below API 25.
     */
    private void showWindow(boolean hasSystemAlertPermission) {
        AppLogger.log("FloatWindow", "FloatWindow.Runnable.showToast()=" + "[showWindow]:" + hasSystemAlertPermission);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (hasSystemAlertPermission) {
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = android.R.style.Animation_Toast;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.y = displayMetrics.heightPixels / 8;

        // The view may still be attached from the previous message, so its layout is updated
        // rather than added again.
        if (textView.getParent() == null) {
            windowManager.addView(textView, params);
        } else {
            windowManager.updateViewLayout(textView, params);
        }
    }
}
