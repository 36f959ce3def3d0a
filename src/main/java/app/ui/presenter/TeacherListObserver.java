/*
 * Passes a loaded teacher list to the video player presenter's showTeachers. A null list is
 * ignored, and an error calls showTeachers with null, so that method must accept a null list.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.VideoTeacherBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TeacherListObserver implements Observer<List<VideoTeacherBean.DataBean.TeacherItem>> {
    public final VideoPlayerPresenter2 presenter;

    public TeacherListObserver(VideoPlayerPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<VideoTeacherBean.DataBean.TeacherItem> teacherItems) {
        if (teacherItems != null) {
            VideoPlayerPresenter2.showTeachers(presenter, teacherItems);
        }
    }

    @Override
    public void onError(Throwable e) {
        VideoPlayerPresenter2.showTeachers(presenter, (List) null);
    }

    @Override
    public void onComplete() {

    }
}
