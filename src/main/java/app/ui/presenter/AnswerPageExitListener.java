/*
 * Closes the answer page: any click looks up the presenter's view through the static accessor and
 * finishes its answer activity, whatever view was clicked.
 */
package app.ui.presenter;

import android.view.View;


import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;

public class AnswerPageExitListener implements View.OnClickListener {
    public final AnswerPagePresenter presenter;

    public AnswerPageExitListener(AnswerPagePresenter answerPagePresenter) {
        this.presenter=answerPagePresenter;
    }

    @Override
    public void onClick(View v) {
        AnswerPagePresenter.getView(presenter).getAnswerActivity().finish();
    }
}
