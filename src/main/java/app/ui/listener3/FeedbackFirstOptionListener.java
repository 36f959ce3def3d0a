/*
 * Checked-change listener that styles the errorNo option on the answer feedback screen. Checking
 * it highlights errorNo and the commit button. Unchecking restores errorNo's plain look only when
 * another option is still checked.
 */
package app.ui.listener3;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class FeedbackFirstOptionListener implements CompoundButton.OnCheckedChangeListener {
    public final AnswerFeedBackActivity activity;

    public FeedbackFirstOptionListener(AnswerFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.errorNo.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
            activity.errorNo.setTextColor(Color.parseColor("#FFFFFF"));
            activity.commitFeedback.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
        } else {
            // If no other option is checked, errorNo keeps its highlighted look, and in neither
            // case is the commit button restyled.
            if (activity.errorCheck.isChecked() || activity.errorText.isChecked()
                    || activity.errorRepeat.isChecked() || activity.errorImage.isChecked()) {
                activity.errorNo.setBackground(activity.getDrawable(R.drawable.feedback_answer));
                activity.errorNo.setTextColor(Color.parseColor("#999999"));
            }
        }
    }
}
