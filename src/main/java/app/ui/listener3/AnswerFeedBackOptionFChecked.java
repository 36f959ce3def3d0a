/*
 * Restyles the feedback activity's errorCheck option when it is toggled, reading and writing the
 * activity's public views directly. Checking it gives errorCheck and commitFeedback the
 * round_blue_two_sp drawable and gives errorCheck white text.
 */
package app.ui.listener3;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class AnswerFeedBackOptionFChecked implements CompoundButton.OnCheckedChangeListener {

    public final AnswerFeedBackActivity activity;

    public AnswerFeedBackOptionFChecked(AnswerFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.errorCheck.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
            activity.errorCheck.setTextColor(Color.parseColor("#FFFFFF"));
            activity.commitFeedback.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
        } else {
            // The grey unchecked style comes back only while one of the other four options is
            // still checked. If none is, errorCheck keeps its blue look, and commitFeedback is
            // never reset by this listener.
            if (activity.errorText.isChecked() || activity.errorRepeat.isChecked() || activity.errorNo.isChecked() || activity.errorImage.isChecked()) {
                activity.errorCheck.setBackground(activity.getDrawable(R.drawable.feedback_answer));
                activity.errorCheck.setTextColor(Color.parseColor("#999999"));
            }
        }
    }
}
