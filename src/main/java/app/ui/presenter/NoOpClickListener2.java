/*
 * Click handler that does nothing on click. It only keeps a reference to the
 * PointsSubmitClickListener it was built with.
 */
package app.ui.presenter;

import android.view.View;

public class NoOpClickListener2 implements View.OnClickListener {
    public final PointsSubmitClickListener pointsListener;

    public NoOpClickListener2(PointsSubmitClickListener pointsSubmitClickListener) {
        pointsListener = pointsSubmitClickListener;
    }

    @Override
    public void onClick(View v) {

    }
}
