/*
 * Click handler with an empty onClick, used as a dialog button action; the stored listener is
 * never read.
 */
package app.ui.presenter;

import android.view.View;

public class EmptyClickListener3 implements View.OnClickListener {
    public final PointsSubmitClickListener listener;

    public EmptyClickListener3(PointsSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }
}
