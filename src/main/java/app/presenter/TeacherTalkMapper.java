/*
 * Flat-map step that emits each TeacherTalkBean it receives as a one-item Observable, unchanged,
 * so the output stream carries exactly the beans that came in.
 */
package app.presenter;

import com.norvetec.baodian.entity.TeacherTalkBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class TeacherTalkMapper implements Function<TeacherTalkBean, ObservableSource<TeacherTalkBean>> {
    public final TeacherFeedbackPresenter presenter;

    public TeacherTalkMapper(TeacherFeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<TeacherTalkBean> apply(TeacherTalkBean teacherTalkBean) throws Exception {
        return Observable.just(teacherTalkBean);
    }
}
