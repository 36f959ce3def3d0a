/*
 * Click handler that passes its study-plan presenter to StudyPlanPresenter.deletePlan, whichever
 * view was clicked.
 */
package app.ui.presenter;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
    public final StudyPlanPresenter presenter;

    public ButtonClickListener(StudyPlanPresenter studyPlanPresenter) {
        presenter = studyPlanPresenter;
    }

    @Override
    public void onClick(View v) {
        StudyPlanPresenter.deletePlan(presenter);
    }
}
