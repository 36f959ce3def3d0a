/*
 * Picks which restart method of the answer-card presenter a click runs, based on the presenter's
 * test type.
 */
package app.ui.presenter;

import android.view.View;

public class TestTypeClickListener implements View.OnClickListener {

    public final AnswerCardPresenter presenter;

    public TestTypeClickListener(AnswerCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // BaseTest and BexTest redo the chapter; the seven types in the next branch use
        // redoByType; FreeTest uses redoFreeTest. Any other value, including null, falls through
        // to redoTest.
        if ("BaseTest".equals(AnswerCardPresenter.getTestType(presenter)) || "BexTest".equals(AnswerCardPresenter.getTestType(presenter))) {
            AnswerCardPresenter.redoChapter(presenter);
        } else if ("HigncallVideo".equals(AnswerCardPresenter.getTestType(presenter)) || "CaseExam".equals(AnswerCardPresenter.getTestType(presenter))
                || "PerefineTest".equals(AnswerCardPresenter.getTestType(presenter)) || "ExamAnalyse".equals(AnswerCardPresenter.getTestType(presenter))
                || "PointExam".equals(AnswerCardPresenter.getTestType(presenter)) || "zdTTest".equals(AnswerCardPresenter.getTestType(presenter))
                || "ndTTest".equals(AnswerCardPresenter.getTestType(presenter))) {
            AnswerCardPresenter.redoByType(presenter);
        } else if ("FreeTest".equals(AnswerCardPresenter.getTestType(presenter))) {
            AnswerCardPresenter.redoFreeTest(presenter);
        } else {
            AnswerCardPresenter.redoTest(presenter);
        }
    }
}
