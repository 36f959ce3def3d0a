/*
 * Handles toggling of one checkbox on the answer feedback screen. Checking it sets the activity's
 * pending id to 1, clears the selected flag on every option item and shows the checked drawable.
 * Unchecking sets the pending id to 0 and restores the plain drawable, and leaves option
 * selections as they are.
 */
package app.ui.listener3;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class AnswerFeedBackCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AnswerFeedBackActivity activity;
    public final CheckBox checkBox;

    public AnswerFeedBackCheckedChangeListener(AnswerFeedBackActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            AnswerFeedBackActivity.setPendingId(activity, 1);
            for (int i = 0; i < AnswerFeedBackActivity.getOptionItems(activity).size(); i++) {
                QuestionOptionBean.OptionItemBean optionBean = AnswerFeedBackActivity.getOptionItems(activity).get(i);
                optionBean.setSelected( false);

                // The adapter is told to redraw once for each item inside the loop, so with no
                // option items it is not refreshed at all.
                AnswerFeedBackActivity.getAdapter(activity).notifyDataSetChanged();

            }
            checkBox.setBackground(activity.getDrawable(R.drawable.feedbackxuanzhong));
        } else {
            AnswerFeedBackActivity.setPendingId(activity, 0);
            checkBox.setBackground(activity.getDrawable(R.drawable.feedback_answer));
        }
    }
}
