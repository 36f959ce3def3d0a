/*
 * Click listener whose onClick does nothing; it only keeps a reference to the
 * VolumeConfirmClickListener that created it.
 */
package app.ui.presenter;

import android.view.View;

public class NoOpClickListener3 implements View.OnClickListener {
    public final VolumeConfirmClickListener owner;

    public NoOpClickListener3(VolumeConfirmClickListener volumeConfirmClickListener) {
        this.owner=volumeConfirmClickListener;
    }

    @Override
    public void onClick(View v) {

    }
}
