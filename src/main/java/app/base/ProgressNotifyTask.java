/*
 * Runnable that passes every message held by the player's dispatcher to its message sink, and does
 * nothing when no sink is set.
 */
package app.base;

public class ProgressNotifyTask implements Runnable {
    public final LiveRoomPlayer player;

    @Override
    public void run() {
        if (this.player.messageSink != null) {
            this.player.messageSink.onChatList(this.player.messageDispatcher.getAllMessages());
        }
    }
    public ProgressNotifyTask(LiveRoomPlayer player) {
        this.player = player;
    }
}
