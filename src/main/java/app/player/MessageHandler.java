/*
 * Handler subclass that forwards each message it receives to the owning OfflinePlayer.
 */
package app.player;

import android.os.Handler;
import android.os.Message;

public class MessageHandler extends Handler {
    public final OfflinePlayer owner;

    public MessageHandler(OfflinePlayer owner) {
        // The no-argument Handler constructor binds to the calling thread's Looper, so it must run
        // on a thread with a prepared Looper or it throws.
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        owner.onMessageReceived(msg);
    }
}
