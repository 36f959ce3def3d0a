/*
 * Restyles the feedback activity's errorRepeat option when it is toggled. Checking gives
 * errorRepeat and commitFeedback the round_blue_two_sp drawable and gives errorRepeat white text.
 */
package app.ui.listener3;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class AnswerFeedBackOptionHChecked implements CompoundButton.OnCheckedChangeListener {

    public final AnswerFeedBackActivity activity;

    public AnswerFeedBackOptionHChecked(AnswerFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.errorRepeat.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
            activity.errorRepeat.setTextColor(Color.parseColor("#FFFFFF"));
            activity.commitFeedback.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
        } else {
            // The grey style returns only if errorCheck, errorText, errorNo or errorImage is still
            // checked. Unchecking the only selected option therefore leaves it looking selected
            // and leaves commitFeedback untouched.
            if (activity.errorCheck.isChecked() || activity.errorText.isChecked() || activity.errorNo.isChecked() || activity.errorImage.isChecked()) {
                activity.errorRepeat.setBackground(activity.getDrawable(R.drawable.feedback_answer));
                activity.errorRepeat.setTextColor(Color.parseColor("#999999"));
            }
        }
    }
}
