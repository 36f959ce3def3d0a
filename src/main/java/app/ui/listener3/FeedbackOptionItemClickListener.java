/*
 * Item-click handler for the answer feedback option list. It flips the selected flag of one option
 * item in the activity's list and then refreshes the adapter. Which page-type getter is consulted
 * depends on the position given to the constructor.
 */
package app.ui.listener3;

import android.view.View;
import android.widget.AdapterView;

import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class FeedbackOptionItemClickListener implements AdapterView.OnItemClickListener {
    public final AnswerFeedBackActivity activity;
    /**
     * Fixed when the listener is built. It is separate from the click position that onItemClick
     * receives.
     */
    public final int position;

    public FeedbackOptionItemClickListener(AnswerFeedBackActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // Inside this method a bare position means the click parameter, which shadows this field,
        // so the field is reached only as this.position. A nonzero field selects the
        // getAnswerPageEnum check; zero selects getCurrentPageEnum.
        if (this.position != 0) {
            // Only the four multiple-choice page types reach the toggle; for any other page type
            // the click changes nothing and the adapter is not refreshed.
            if (AnswerFeedBackActivity.getAnswerPageEnum(activity) == AnswerPageEnum.MORECHOICENOT || AnswerFeedBackActivity.getAnswerPageEnum(activity) == AnswerPageEnum.MORECHOICEALREADY
                    || AnswerFeedBackActivity.getAnswerPageEnum(activity) == AnswerPageEnum.MORECHOICEALFINAL || AnswerFeedBackActivity.getAnswerPageEnum(activity) == AnswerPageEnum.MORECHOICEALL) {
                if (AnswerFeedBackActivity.getOptionItems(activity) != null) {
                    // Row position maps to list index position - 1: a click on row 3 flips item 2
                    // between selected and unselected, leaving the other items as they are, so
                    // several options can be selected at once.
                    if (AnswerFeedBackActivity.getOptionItems(activity).get(position - 1).getSelected()) {
                        AnswerFeedBackActivity.getOptionItems(activity).get(position - 1).setSelected(false);
                    } else {
                        AnswerFeedBackActivity.getOptionItems(activity).get(position - 1).setSelected(true);
                    }
                } else if (AnswerFeedBackActivity.getOptionItems(activity) != null) {
                    // This branch is skipped when getOptionItems returned null, so nothing is
                    // toggled.
                    if (AnswerFeedBackActivity.getOptionItems(activity).get(position).getSelected()) {//选项
                        AnswerFeedBackActivity.getOptionItems(activity).get(position).setSelected(false);
                    } else {
                        for (int i = 0; i < AnswerFeedBackActivity.getOptionItems(activity).size(); i++) {
                            AnswerFeedBackActivity.getOptionItems(activity).get(i).setSelected(false);
                        }
                        AnswerFeedBackActivity.getOptionItems(activity).get(position).setSelected(true);
                    }
                }
                // The adapter is refreshed after the flag change so the list redraws with the new
                // selection.
                AnswerFeedBackActivity.getAdapter(activity).notifyDataSetChanged();
            }
        } else {
            // Same page-type gate as above, but read through getCurrentPageEnum.
            if (AnswerFeedBackActivity.getCurrentPageEnum(activity) == AnswerPageEnum.MORECHOICENOT || AnswerFeedBackActivity.getCurrentPageEnum(activity) == AnswerPageEnum.MORECHOICEALREADY
                    || AnswerFeedBackActivity.getCurrentPageEnum(activity) == AnswerPageEnum.MORECHOICEALFINAL || AnswerFeedBackActivity.getCurrentPageEnum(activity) == AnswerPageEnum.MORECHOICEALL
            ) {
                if (AnswerFeedBackActivity.getOptionItems(activity) != null) {
                    // Same mapping: row 3 flips item 2, and other selections stay.
                    if (AnswerFeedBackActivity.getOptionItems(activity).get(position - 1).getSelected()) {
                        AnswerFeedBackActivity.getOptionItems(activity).get(position - 1).setSelected(false);
                    } else {
                        AnswerFeedBackActivity.getOptionItems(activity).get(position - 1).setSelected(true);
                    }
                } else if (AnswerFeedBackActivity.getOptionItems(activity) != null) {
                    if (AnswerFeedBackActivity.getOptionItems(activity).get(position).getSelected()) {//选项
                        AnswerFeedBackActivity.getOptionItems(activity).get(position).setSelected(false);
                    } else {
                        for (int i = 0; i < AnswerFeedBackActivity.getOptionItems(activity).size(); i++) {
                            AnswerFeedBackActivity.getOptionItems(activity).get(i).setSelected(false);
                        }
                        AnswerFeedBackActivity.getOptionItems(activity).get(position).setSelected(true);
                    }
                }
                // Redraws the list after the toggle.
                AnswerFeedBackActivity.getAdapter(activity).notifyDataSetChanged();
            }
        }
    }
}
