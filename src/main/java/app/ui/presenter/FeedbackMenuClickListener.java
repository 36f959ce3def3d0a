/*
 * Maps taps on the five-row message menu to screens. Rows 0 and 4 both open the question screen,
 * each with a different status string. Rows 1 and 2 open the video and discussion screens, and row
 * 3 routes to system messages through the navigator. Any other position does nothing.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.util2.RouteNavigator;

import com.norvetec.baodian.mvp.ui.activity.FeedbackVideoActivity;
import com.norvetec.baodian.mvp.ui.activity.TaoLunActivity;
import com.norvetec.baodian.mvp.ui.activity.TheQuestionActivity;

import java.util.HashMap;

public class FeedbackMenuClickListener implements AdapterView.OnItemClickListener {
    public final FeedbackMessagePresenter presenter;

    public FeedbackMenuClickListener(FeedbackMessagePresenter feedbackMessagePresenter) {
        this.presenter = feedbackMessagePresenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One intent serves every branch; only the target class and the extra differ.
        Intent intent = new Intent();
        switch (position) {
            case 0:
                intent.setClass(FeedbackMessagePresenter.getActivity(presenter), TheQuestionActivity.class);
                // This status string makes the question screen load teacher feedback, matching the
                // "Test_Questions" mode of FeedbackListPresenter.
                intent.putExtra("STATUS_MESSAGE", "Test_Questions");
                FeedbackMessagePresenter.getActivity(presenter).startActivity(intent);
                break;
            case 1:
                intent.setClass(FeedbackMessagePresenter.getActivity(presenter), FeedbackVideoActivity.class);
                FeedbackMessagePresenter.getActivity(presenter).startActivity(intent);
                break;
            case 2:
                intent.setClass(FeedbackMessagePresenter.getActivity(presenter), TaoLunActivity.class);
                FeedbackMessagePresenter.getActivity(presenter).startActivity(intent);
                break;
            case 3:
                // The navigator receives an empty parameter map.
                HashMap<String, Object> params = new HashMap<>();
                RouteNavigator.INSTANCE.navigateToSystemMessage(params);
                break;
            case 4:
                intent.setClass(FeedbackMessagePresenter.getActivity(presenter), TheQuestionActivity.class);
                // Any status other than "Test_Questions" leads the question screen to the opinion
                // feedback list.
                intent.putExtra("STATUS_MESSAGE", "FeedBackMessage");
                FeedbackMessagePresenter.getActivity(presenter).startActivity(intent);
                break;
        }
    }
}
