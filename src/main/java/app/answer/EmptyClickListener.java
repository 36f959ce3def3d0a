/*
 * Click listener whose onClick does nothing, so the view takes clicks without any effect.
 */
package app.answer;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public final AnswerSubmitHelper presenter;

    public EmptyClickListener(AnswerSubmitHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        //empty action here
    }
}
