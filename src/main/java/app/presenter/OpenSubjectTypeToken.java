package app.presenter;

import c.l.b.c.a_2;

import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.mvp.model.OpenSubjectModel;

import java.util.ArrayList;

/**
 * Type holder for a typed list of subject entries, used with OpenSubjectModel.
 */
public class OpenSubjectTypeToken extends a_2<ArrayList<VipInfoBean.DataBean.VipAppBean>> {
    public final OpenSubjectModel model;

    public OpenSubjectTypeToken(OpenSubjectModel openSubjectModel) {
        model = openSubjectModel;
    }
}
