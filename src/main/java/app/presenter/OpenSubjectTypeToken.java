/*
 * Gson TypeToken subclass that captures ArrayList of VipAppBean, so getType() gives the generic
 * list type needed to parse a subject list JSON array.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.mvp.model.OpenSubjectModel;

import java.util.ArrayList;

public class OpenSubjectTypeToken extends TypeToken<ArrayList<VipInfoBean.DataBean.VipAppBean>> {
    public final OpenSubjectModel model;

    public OpenSubjectTypeToken(OpenSubjectModel openSubjectModel) {
        model = openSubjectModel;
    }
}
