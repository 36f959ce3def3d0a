package app.ui.listener3;

import android.view.View;

import app.util2.PictureSelectorHelper;

import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;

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
        // The request code 1 is what the activity's result handler must match.
        PictureSelectorHelper.selectPicture(((DbaseActivity) activity).context, 1);
    }
}
