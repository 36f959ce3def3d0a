/*
 * Finishes the answer activity on any click, by reaching the presenter's view through
 * AnswerPagePresenter.getView; the clicked view itself is ignored.
 */
package app.ui.presenter;

import android.view.View;


import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;

public class AnswerPageFinishListener implements View.OnClickListener {
    public final AnswerPagePresenter presenter;

    public AnswerPageFinishListener(AnswerPagePresenter answerPagePresenter) {
        this.presenter=answerPagePresenter;
    }

    @Override
    public void onClick(View v) {
        AnswerPagePresenter.getView(presenter).getAnswerActivity().finish();
    }
}
