/*
 * Click listener holding an answer-card presenter. Its onClick does nothing, so clicks on the view
 * it is set on have no effect.
 */
package app.ui.presenter;

import android.view.View;

public class NoopClickListener implements View.OnClickListener {

    public final AnswerCardPresenter presenter;

    public NoopClickListener(AnswerCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
    }
}
