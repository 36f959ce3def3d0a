/*
 * Click listener that ignores every click and only keeps a reference to the
 * VolumeConfirmClickListener it was made for.
 */
package app.ui.presenter;

import android.view.View;

public class PlaceholderClickListener implements View.OnClickListener {
    public final VolumeConfirmClickListener owner;

    public PlaceholderClickListener(VolumeConfirmClickListener confirmClickListener) {
        this.owner=confirmClickListener;
    }
    @Override
    public void onClick(View v) {

    }
}
