package app.presenter;

import c.l.b.c.a_2;

import com.norvetec.baodian.entity.VipInfoBean;

import java.util.ArrayList;

/**
 * Anonymous-style subclass that keeps the generic list type available at runtime, so the parser
 * can build a typed list.
 */
public class CourseListTypeToken extends a_2<ArrayList<VipInfoBean.DataBean.VipAppBean>> {
    public final SubjectPresenter2 owner;

    public CourseListTypeToken(SubjectPresenter2 subjectPresenter2) {
        owner = subjectPresenter2;
    }
}
