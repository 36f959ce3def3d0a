/*
 * Checked-change listener that styles the errorImage option on the answer feedback screen.
 * Checking it highlights errorImage and the commit button. Unchecking restores errorImage's plain
 * look only when another option is still checked.
 */
package app.ui.listener3;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class FeedbackSecondOptionListener implements CompoundButton.OnCheckedChangeListener {
    public final AnswerFeedBackActivity activity;

    public FeedbackSecondOptionListener(AnswerFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.errorImage.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
            activity.errorImage.setTextColor(Color.parseColor("#FFFFFF"));
            activity.commitFeedback.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
        } else {
            // In this check errorNo counts as another option, and errorImage itself is left out.
            if (activity.errorCheck.isChecked() || activity.errorText.isChecked()
                    || activity.errorRepeat.isChecked() || activity.errorNo.isChecked()) {
                // With no other option checked, errorImage keeps its highlighted look, and the
                // commit button is not restyled here.
                activity.errorImage.setBackground(activity.getDrawable(R.drawable.feedback_answer));
                activity.errorImage.setTextColor(Color.parseColor("#999999"));
            }
        }
    }
}
