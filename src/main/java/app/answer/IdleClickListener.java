/*
 * Click listener with an empty onClick; a view using it takes taps and does nothing.
 */
package app.answer;

import android.view.View;

public class IdleClickListener implements View.OnClickListener {
    public final AnswerSubmitHelper presenter;

    public IdleClickListener(AnswerSubmitHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        //empty action here
    }
}
