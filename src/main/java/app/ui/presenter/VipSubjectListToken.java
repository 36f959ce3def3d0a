/*
 * Subclassing TypeToken keeps the full ArrayList element type at runtime, so Gson can build a list
 * of VipAppBean instead of raw maps.
 */
package app.ui.presenter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VipInfoBean;

import java.util.ArrayList;

/**
 * The generic type of the cached "allsubject" VIP list, for Gson.
 */
public class VipSubjectListToken extends TypeToken<ArrayList<VipInfoBean.DataBean.VipAppBean>> {
    public final PersonalInfoPresenter presenter;

    public VipSubjectListToken(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }
}
