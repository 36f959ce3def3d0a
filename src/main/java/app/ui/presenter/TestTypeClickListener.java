package app.ui.presenter;

import android.view.View;

/**
 * Picks the submit action by test type; unlisted types, null included, fall through to reset.
 */
public class TestTypeClickListener implements View.OnClickListener {

    public final AnswerCardPresenter activity;

    public TestTypeClickListener(AnswerCardPresenter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Test type strings must match exactly, case included.
        if ("BaseTest".equals(AnswerCardPresenter.getTestType(activity)) || "BexTest".equals(AnswerCardPresenter.getTestType(activity))) {
            AnswerCardPresenter.redoChapter(activity);
        } else if ("HigncallVideo".equals(AnswerCardPresenter.getTestType(activity)) || "CaseExam".equals(AnswerCardPresenter.getTestType(activity))
                || "PerefineTest".equals(AnswerCardPresenter.getTestType(activity)) || "ExamAnalyse".equals(AnswerCardPresenter.getTestType(activity))
                || "PointExam".equals(AnswerCardPresenter.getTestType(activity)) || "zdTTest".equals(AnswerCardPresenter.getTestType(activity))
                || "ndTTest".equals(AnswerCardPresenter.getTestType(activity))) {
            AnswerCardPresenter.redoByType(activity);
        } else if ("FreeTest".equals(AnswerCardPresenter.getTestType(activity))) {
            AnswerCardPresenter.redoFreeTest(activity);
        } else {
            AnswerCardPresenter.redoTest(activity);
        }
    }
}
