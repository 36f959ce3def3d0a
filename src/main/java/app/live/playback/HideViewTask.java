/*
 * Runnable that hides the given GLSurfaceView by setting it GONE, which also frees its layout
 * space; a null view makes it do nothing.
 */
package app.live.playback;

import android.opengl.GLSurfaceView;
import android.view.View;

public class HideViewTask implements Runnable {

    public final LiveRoomPlayer player;
    public final GLSurfaceView view;
    public HideViewTask(LiveRoomPlayer plugPlayer, GLSurfaceView render) {
        this.player = plugPlayer;
        this.view = render;
    }

    @Override
    public void run() {
        if (this.view != null) {
            this.view.setVisibility(View.GONE);
        }

    }
}
