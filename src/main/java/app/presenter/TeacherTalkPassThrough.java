/*
 * Used in a flatMap to re-emit the received TeacherTalkBean unchanged as a one-item Observable.
 * The stream keeps the same type without any transformation or filtering.
 */
package app.presenter;

import com.norvetec.baodian.entity.TeacherTalkBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 老师寄语直接返回
 */
public class TeacherTalkPassThrough implements Function<TeacherTalkBean, ObservableSource<TeacherTalkBean>> {

    public final AnswerPresenter owner;

    public TeacherTalkPassThrough(AnswerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<TeacherTalkBean> apply(TeacherTalkBean talkBean) throws Exception {
        return Observable.just(talkBean);
    }
}
