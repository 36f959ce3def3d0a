/*
 * Handler callback that sends two message codes to static OfflinePlayer helpers: 307 loads
 * playback info and 308 restores state. Other codes are ignored.
 */
package app.player;

import android.os.Handler;
import android.os.Message;

public class MessageCallback implements Handler.Callback {
    public final OfflinePlayer owner;

    public MessageCallback(OfflinePlayer owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 307:
                OfflinePlayer.loadPlaybackInfoOf(owner);
                break;
            case 308:
                OfflinePlayer.restoreStateOf(owner);
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well after this callback.
        return false;
    }
}
