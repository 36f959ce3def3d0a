/*
 * When a timer finishes, moves the question pager to one past the current question id without
 * animation. Ticks do nothing.
 */
package app.ui.presenter;

import app.util2.TimerListener;

import com.norvetec.baodian.entity.QuestionBankBean;

public class NextQuestionTask implements TimerListener {
    public final QuestionPagePresenter presenter;

    public NextQuestionTask(QuestionPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // The id from the shared QuestionBankBean singleton is used directly as a page index, so
        // id 3 opens page 4.
        QuestionPagePresenter.getActivity(presenter).getViewPager().setCurrentItem(QuestionBankBean.getInstance().getCurrentId() + 1, false);

    }
}
