/*
 * Deferred step of PlayerStateListener.onSuccess that scrolls the player view to its current
 * position. Only if a PPT draw view exists does it redraw that view and set the loading flag to
 * true.
 */
package app.base;

import com.lanberio.player.base.BasePlayerView;

public class PptHideTask implements Runnable {
    public final PlayerStateListener playerStateListener;

    @Override
    public void run() {
        BasePlayerView.scrollToCurrentPosition(this.playerStateListener.view);
        if (this.playerStateListener.view.pptView != null && this.playerStateListener.view.pptView.getmPPTDrawView() != null) {
            this.playerStateListener.view.pptView.getmPPTDrawView().invalidateView();
            BasePlayerView.setLoading(playerStateListener.view, true);
        }
    }

    public PptHideTask(PlayerStateListener playerStateListener) {
        this.playerStateListener = playerStateListener;
    }

}
