/*
 * Runs on the main looper and turns focus changes reported by WindowProvider into a delayed risk
 * warning. showMessage replaces any pending message 100 or 101 with a 100 due in 2000 ms;
 * cancelMessage hides the dialog and queues 101 at once. When 100 fires and the owner still allows
 * messages, the warning goes to UihijackSDK.mCallback when set, or else to a lazily created
 * WarningDialog; any other message hides the dialog.
 */
package com.misarel.antihijack.others.window;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.misarel.antihijack.api.SDKResource;
import com.misarel.antihijack.api.UihijackSDK;
import com.misarel.antihijack.others.dialog.WarningDialog;
import com.misarel.antihijack.others.log.AppLogger;

/**
 * 事件分发单元.
 */
public class EventDispatcher extends Handler {

    public WarningDialog warningDialog;
    public WindowProvider owner;

    public EventDispatcher(WindowProvider owner) {
        // The main looper keeps dialog work in handleMessage on the UI thread.
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    //-----------------------------------------------------------------------------
    //{<Display-Message>
    private void showWarning() {
        if (warningDialog == null) {
            Context context = owner.getContext();
            warningDialog = new WarningDialog(context);
        }
        warningDialog.show(SDKResource.risk_warning_msg);
    }

    private void hideWarning() {
        if (warningDialog != null) {
            warningDialog.dismiss();
        }
    }
    //} </Display-Message>

    //-----------------------------------------------------------------------------

    //{<Message-Loop>
    public void showMessage() {
        AppLogger.log("EventDispatcher", "showMessage");
        removeMessages(100);
        removeMessages(101);
        // The 2000 ms delay lets a quick refocus, which calls cancelMessage, remove message 100
        // before it fires.
        sendEmptyMessageDelayed(100, 2000L);
    }

    public void cancelMessage() {
        AppLogger.log("EventDispatcher", "cancelMessage");
        hideWarning();
        removeMessages(100);
        removeMessages(101);
        sendEmptyMessageDelayed(101, 0);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        AppLogger.log("EventDispatcher", "handleMessage:" + msg);
        // isEnableMessage is checked again at fire time, so a window that gained focus during the
        // delay suppresses the warning.
        if (msg.what == 100 && owner.isEnableMessage()) {
            if (UihijackSDK.mCallback != null) {
                UihijackSDK.mCallback.onResult(SDKResource.risk_warning_msg);
            } else {
                showWarning();
            }
            AppLogger.log("EventDispatcher", "handleMessage=====================" + SDKResource.risk_warning_msg);
        } else {
            hideWarning();
        }
    }
    //}<Message-Loop>


}
