/*
 * Switches ChapterActivity's feedback area based on the teacher-talk response. An empty data list
 * shows the feedback list and the first-time submit button. Otherwise the talk list and the
 * resubmit button are shown, and the replies for the first entry are requested. Errors leave the
 * views unchanged.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.entity.TeacherTalkBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TalkListObserver implements Observer<TeacherTalkBean> {
    public final ChapterActivity activity;

    public TalkListObserver(ChapterActivity chapterActivity) {
        activity = chapterActivity;
    }

    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(TeacherTalkBean teacherTalkBean) {

        if (teacherTalkBean.getData().size() == 0) {
            ChapterActivity.getActivity(activity).answerFanKuiList.setVisibility(View.VISIBLE);
            ChapterActivity.getActivity(activity).talkList.setVisibility(View.GONE);
            ChapterActivity.getActivity(activity).commitFeedback.setVisibility(View.VISIBLE);
            ChapterActivity.getActivity(activity).commitFeedbackagain.setVisibility(View.GONE);

        } else {
            ChapterActivity.getActivity(activity).answerFanKuiList.setVisibility(View.GONE);
            ChapterActivity.getActivity(activity).talkList.setVisibility(View.VISIBLE);
            ChapterActivity.getActivity(activity).commitFeedback.setVisibility(View.GONE);
            ChapterActivity.getActivity(activity).commitFeedbackagain.setVisibility(View.VISIBLE);
            // Only the first entry's feedback id is used. An id of 0 skips loadFeedbacks, leaving
            // talkList visible with whatever adapter it already had.
            int id = teacherTalkBean.getData().get(0).getErrorTestFeedbackID();
            if (id != 0) {
                ChapterActivity.loadFeedbacks(activity, id);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
