/*
 * Callback that hands an Android Message object over for handling.
 */
package app.callback;

import android.os.Message;

public interface MessageHandler {
    void handleMessage(Message message);
}
