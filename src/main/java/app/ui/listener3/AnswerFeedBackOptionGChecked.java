/*
 * Restyles the feedback activity's errorText option when it is toggled and shows or hides the
 * input area tied to it. Checking colours errorText and commitFeedback blue, sets white text, and
 * makes feedbackError and the views returned by getNoteText and getVisibleView visible.
 */
package app.ui.listener3;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class AnswerFeedBackOptionGChecked implements CompoundButton.OnCheckedChangeListener {

    public final AnswerFeedBackActivity activity;

    public AnswerFeedBackOptionGChecked(AnswerFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.errorText.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
            activity.errorText.setTextColor(Color.parseColor("#FFFFFF"));
            activity.commitFeedback.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
            activity.feedbackError.setVisibility(View.VISIBLE);
            AnswerFeedBackActivity.getNoteText(activity).setVisibility(View.VISIBLE);
            AnswerFeedBackActivity.getVisibleView(activity).setVisibility(View.VISIBLE);
        } else {
            // Unchecking restores the grey style and hides those three views only while another of
            // the four options stays checked. Otherwise errorText stays blue and the input area
            // stays on screen.
            if (activity.errorCheck.isChecked() || activity.errorRepeat.isChecked() || activity.errorNo.isChecked() || activity.errorImage.isChecked()) {
                activity.errorText.setBackground(activity.getDrawable(R.drawable.feedback_answer));
                activity.errorText.setTextColor(Color.parseColor("#999999"));
                activity.feedbackError.setVisibility(View.GONE);
                AnswerFeedBackActivity.getNoteText(activity).setVisibility(View.GONE);
                AnswerFeedBackActivity.getVisibleView(activity).setVisibility(View.GONE);
            }
        }
    }
}
