/*
 * Gson TypeToken subclass that captures ArrayList of VipAppBean, so getType() returns the full
 * generic type for parsing a JSON array.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VipInfoBean;

import java.util.ArrayList;

public class CourseListTypeToken extends TypeToken<ArrayList<VipInfoBean.DataBean.VipAppBean>> {
    public final SubjectPresenter2 owner;

    public CourseListTypeToken(SubjectPresenter2 subjectPresenter2) {
        owner = subjectPresenter2;
    }
}
