/*
 * Callback that writes a boolean result into the isNoAnswer checkbox inside the view it was given.
 */
package app.ui.listener3;

import android.view.View;
import android.widget.CheckBox;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class FeedbackNoAnswerCallback implements AnswerFeedBackActivity.BooleanCallback {

    public final AnswerFeedBackActivity activity;
    public final View view;

    public FeedbackNoAnswerCallback(AnswerFeedBackActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResult(boolean result) {
        // The checkbox is looked up under the supplied view on each call, so that view must
        // contain a CheckBox with this id.
        CheckBox cb = (CheckBox) view.findViewById(R.id.isNoAnswer);
                            cb.setChecked(result);
    }
}
