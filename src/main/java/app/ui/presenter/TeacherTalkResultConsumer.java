/*
 * Picks the next screen from the teacher talk response and starts it with the intent passed in. An
 * empty data list opens the feedback activity, and a non-empty one opens the teacher student list.
 * Only the intent's target class is replaced; any extras already on it are kept.
 */
package app.ui.presenter;

import android.content.Intent;

import com.norvetec.baodian.entity.TeacherTalkBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;
import com.norvetec.baodian.mvp.ui.activity.TeacherStudentListActivity;

import io.reactivex.functions.Consumer;

public class TeacherTalkResultConsumer implements Consumer<TeacherTalkBean> {
    public final QuestionPagePresenter presenter;
    public final Intent intent;

    public TeacherTalkResultConsumer(QuestionPagePresenter questionPagePresenter, Intent mWrittenIntent) {
        this.presenter=questionPagePresenter;
        this.intent=mWrittenIntent;
    }

    @Override
    public void accept(TeacherTalkBean t) throws Exception {
        // getData must return a non-null list; a null list throws NullPointerException here before
        // any activity starts.
        if (t.getData().size() == 0) {
            this.intent.setClass(QuestionPagePresenter.getActivity(this.presenter), AnswerFeedBackActivity.class);
        } else {
            this.intent.setClass(QuestionPagePresenter.getActivity(this.presenter), TeacherStudentListActivity.class);
        }
        QuestionPagePresenter.getActivity(this.presenter).startActivity(this.intent);
    }
}
