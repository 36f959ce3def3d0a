/*
 * Applies a tap on one feedback option to the FeedbackOptionAdapter's items, then reports whether
 * any option remains selected and redraws the list. The answer page type picks the rule:
 * multiple-choice pages toggle only the tapped option, and other pages keep at most one selected.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionOptionBean;

public class OptionClickListener implements View.OnClickListener {

    public final int position;

    public final FeedbackOptionAdapter adapter;

    public OptionClickListener(FeedbackOptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // Every tap sets the adapter's currentPage to 2, whatever the option.
        FeedbackOptionAdapter.setCurrentPage(adapter,2);
        boolean noneSelected = true;

        // Single-choice branch, taken for any page type other than the four MORECHOICE values.
        if (FeedbackOptionAdapter.getAnswerPage(adapter) != AnswerPageEnum.MORECHOICENOT
                && FeedbackOptionAdapter.getAnswerPage(adapter) != AnswerPageEnum.MORECHOICEALREADY
                && FeedbackOptionAdapter.getAnswerPage(adapter) != AnswerPageEnum.MORECHOICEALFINAL
                && FeedbackOptionAdapter.getAnswerPage(adapter) != AnswerPageEnum.MORECHOICEALL) {

            // Tapping the already selected option just clears it, leaving nothing selected.
            if (((QuestionOptionBean.OptionItemBean) FeedbackOptionAdapter.getItems(adapter).get(position)).getSelected()) {


                ((QuestionOptionBean.OptionItemBean) FeedbackOptionAdapter.getItems(adapter).get(position)).setSelected(false);

            } else {
                // Clearing all flags before setting the tapped one keeps a single selection.
                // Example: options A, B and C with B selected; tapping C clears B and selects C,
                // so noneSelected ends false.
                for (int i = 0; i < FeedbackOptionAdapter.getItems(adapter).size(); i++) {
                    ((QuestionOptionBean.OptionItemBean) FeedbackOptionAdapter.getItems(adapter).get(i)).setSelected(false);

                }
                ((QuestionOptionBean.OptionItemBean) FeedbackOptionAdapter.getItems(adapter).get(position)).setSelected(true);
            }
        } else {

            // Multiple-choice branch: flips only the tapped option and leaves the others as they
            // are.
            if (((QuestionOptionBean.OptionItemBean) FeedbackOptionAdapter.getItems(adapter).get(position)).getSelected()) {

                ((QuestionOptionBean.OptionItemBean) FeedbackOptionAdapter.getItems(adapter).get(position)).setSelected(false);
            } else {
                ((QuestionOptionBean.OptionItemBean) FeedbackOptionAdapter.getItems(adapter).get(position)).setSelected(true);
            }
        }

        // noneSelected stays true only when no option is selected, and the scan stops at the first
        // selected one.
        for (int i = 0; i < FeedbackOptionAdapter.getItems(adapter).size(); i++) {
            if (((QuestionOptionBean.OptionItemBean) FeedbackOptionAdapter.getItems(adapter).get(i)).getSelected() == true) {
                noneSelected = false;
                break;
            }
        }

        // The listener receives true when nothing is selected. notifyDataSetChanged then makes
        // getView restyle every tag from the new flags.
        FeedbackOptionAdapter.getFeedBackListener(adapter).onResult(noneSelected);
        adapter.notifyDataSetChanged();
    }
}
