/*
 * Submits a simulation exam using the checked priority option. With none of the three boxes
 * checked it only shows a toast. Otherwise it appends one rule code to the presenter's rule and
 * calls submitSimulationExam.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.Toast;

import com.norvetec.baodian.mvp.ui.fragment.FirstFragment;

public class PriorityProjectClickListener implements View.OnClickListener {
    public final FirstFragment fragment;
    public final SimulationExamPresenter2 presenter;

    public PriorityProjectClickListener(SimulationExamPresenter2 presenter, FirstFragment fragment) {
        this.presenter = presenter;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.getErrorCheckBox().isChecked() && !fragment.getPriorityCheckBox().isChecked() && !fragment.getRandomCheckBox().isChecked()) {
            Toast.makeText(SimulationExamPresenter2.getActivity(presenter), "请先选择一个优先选择项目", Toast.LENGTH_SHORT).show();
        } else {
            // Only one code is appended, checked in the order error, random, priority; for
            // example, with error and priority both checked the code is "1".
            if (fragment.getErrorCheckBox().isChecked()) {
                presenter.rule.append("1");
            } else if (fragment.getRandomCheckBox().isChecked()) {
                presenter.rule.append("0");
            } else if (fragment.getPriorityCheckBox().isChecked()) {
                presenter.rule.append("2");
            }
            SimulationExamPresenter2.submitSimulationExam(presenter);
        }
    }
}
