/*
 * Reacts to the result of a PlayerManager image load for one BasePlayerView. Both outcomes hide
 * the progress bar. An error also clears the loading flag and hides the PPT draw view. Success
 * blackens the root layout and posts a PptHideTask to the PPT view.
 */
package app.base;

import android.graphics.Color;
import android.view.View;

import app.util3.PlayerManager;

import com.lanberio.player.base.BasePlayerView;

public class PlayerStateListener implements PlayerManager.ImageLoadCallback {
    public final BasePlayerView view;

    public PlayerStateListener(BasePlayerView basePlayerView) {
        this.view = basePlayerView;
    }

    @Override
    public void onError() {
        BasePlayerView.setLoading(this.view, false);
        BasePlayerView.getProgressBar(this.view).setVisibility(View.GONE);
        if (this.view.pptView != null && this.view.pptView.getmPPTDrawView() != null) {
            this.view.pptView.getmPPTDrawView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess() {
        BasePlayerView.getProgressBar(this.view).setVisibility(View.GONE);
        if (this.view.pptView == null) {
            return;
        }
        this.view.rootLayout.setBackgroundColor(Color.BLACK);
        // Posting moves the scroll and redraw to a later turn of the view's message queue.
        this.view.pptView.getPPTView().post(new PptHideTask(this));
    }
}
