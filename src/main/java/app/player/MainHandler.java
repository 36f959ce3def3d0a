package app.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands the player's messages to its owner on the main thread.
 */
public class MainHandler extends Handler {
    public final OfflinePlayer owner;

    public MainHandler(OfflinePlayer owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.onMessageReceived(msg);
    }
}
