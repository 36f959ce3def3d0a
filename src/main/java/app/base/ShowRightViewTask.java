/*
 * Runnable that makes the player's student surface visible when one exists; a null surface makes
 * it a no-op.
 */
package app.base;

import android.view.View;

public class ShowRightViewTask implements Runnable {
    public final LiveRoomPlayer player;

    public ShowRightViewTask(LiveRoomPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (this.player.studentSurface != null) {
            this.player.studentSurface.setVisibility(View.VISIBLE);
        }
    }
}
