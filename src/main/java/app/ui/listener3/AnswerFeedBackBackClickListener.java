package app.ui.listener3;

import android.view.View;

import app.util2.PictureSelectorHelper;

import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

/**
 * Despite its name, a click opens the picture selector rather than going back.
 */
public class AnswerFeedBackBackClickListener implements View.OnClickListener {
    public final AnswerFeedBackActivity activity;

    public AnswerFeedBackBackClickListener(AnswerFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // One picture at most; the result comes back under CHOOSE_REQUEST (188), which the
        // activity's result handler matches.
        PictureSelectorHelper.openPickerWithoutCrop(activity, 1);
    }
}
