/*
 * Runnable that makes the player's teacher surface visible when one exists; a null surface makes
 * it a no-op.
 */
package app.base;

import android.view.View;

public class ShowLeftViewTask implements Runnable {
    public final LiveRoomPlayer player;

    @Override
    public void run() {
        if (this.player.teacherSurface != null) {
            this.player.teacherSurface.setVisibility(View.VISIBLE);
        }
    }

    public ShowLeftViewTask(LiveRoomPlayer player) {
        this.player = player;
    }
}
