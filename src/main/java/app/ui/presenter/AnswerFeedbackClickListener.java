/*
 * Opens the answer feedback screen for one answer when a view is clicked, using the activity that
 * the consumer's presenter exposes.
 */
package app.ui.presenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class AnswerFeedbackClickListener implements View.OnClickListener {

    public final int answerId;
    public final TeacherTalkConsumer consumer;

    public AnswerFeedbackClickListener(TeacherTalkConsumer consumer, int answerId) {
        this.consumer = consumer;
        this.answerId = answerId;
    }

    @Override
    public void onClick(View v) {
        //跳转到放馈界面
        Intent intent = new Intent(TeacherTalkPresenter.getActivity(consumer.presenter),
                AnswerFeedBackActivity.class);
        Log.e("GHKGKGKGWKWGKBKS", answerId + "");
        // The extra key comes from the intent_tag_id string resource, so the feedback screen must
        // read the answer ID under that same key.
        intent.putExtra(TeacherTalkPresenter.getActivity(consumer.presenter).getResources()
                .getString(R.string.intent_tag_id), answerId);
        TeacherTalkPresenter.getActivity(consumer.presenter).startActivity(intent);
    }
}
