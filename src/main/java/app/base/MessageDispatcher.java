/*
 * Android Handler that packs an event code, two ints and an object into a pooled Message and
 * delivers it, on the handler's thread, to a MessageHandler listener.
 */
package app.base;

import android.os.Handler;
import android.os.Message;

import app.callback.MessageHandler;

public class MessageDispatcher extends Handler {

    public MessageHandler listener;

    public MessageDispatcher(MessageHandler listener) {
        this.listener = listener;
    }

    public void dispatch(int eventCode, int arg1, int arg2, Object data) {
        Message msg = Message.obtain();
        msg.what = eventCode;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = data;
        sendMessage(msg);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (listener != null) {
            listener.handleMessage(msg);
        }
    }

    /**
     * After clearing, messages already queued still arrive but are dropped in handleMessage.
     */
    public void clearListener() {
        if (listener != null) {
            listener = null;
        }
    }
}
