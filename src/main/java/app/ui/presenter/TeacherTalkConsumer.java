/*
 * Handles the teacher message list: only its first entry is examined; a non-zero
 * errorTestFeedbackID loads that feedback thread and makes the feedback layout clickable, zero
 * makes it unclickable, and the loading indicator is dismissed on every path that does not throw.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.TeacherTalkBean;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 老师留言订阅回调
 */
public class TeacherTalkConsumer implements Consumer<TeacherTalkBean> {
    public final TeacherTalkPresenter presenter;

    public TeacherTalkConsumer(TeacherTalkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(TeacherTalkBean teacherTalkBean) throws Exception {
        List<TeacherTalkBean.DataBean> list = teacherTalkBean.getData();
        // An empty list leaves the feedback layout's clickability and listener as they were.
        if (list.size() > 0) {
            int talkId = list.get(0).getErrorTestFeedbackID();
            if (talkId != 0) {
                TeacherTalkPresenter.loadFeedTalk(presenter, talkId);
                TeacherTalkPresenter.getActivity(presenter).getFeedbackLayout().setClickable(true);
                TeacherTalkPresenter.getActivity(presenter).getFeedbackLayout().setOnClickListener(new AnswerFeedbackClickListener(this, talkId));
            } else {
                TeacherTalkPresenter.getActivity(presenter).getFeedbackLayout().setClickable(false);
            }
        }
        TeacherTalkPresenter.getActivity(presenter).dismissLoading();
    }
}
