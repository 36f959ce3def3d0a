package app.ui.presenter;

import android.view.View;

/**
 * Click listener that deliberately does nothing.
 */
public class NoopClickListener implements View.OnClickListener {

    public final AnswerCardPresenter activity;

    public NoopClickListener(AnswerCardPresenter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
