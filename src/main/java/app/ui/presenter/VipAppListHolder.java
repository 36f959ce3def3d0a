package app.ui.presenter;

import c.l.b.c.a_2;

import com.norvetec.baodian.entity.VipInfoBean;

import java.util.ArrayList;

/**
 * Holds the VIP app list type for the personal info presenter.
 */
public class VipAppListHolder extends a_2<ArrayList<VipInfoBean.DataBean.VipAppBean>> {
    public final PersonalInfoPresenter owner;

    public VipAppListHolder(PersonalInfoPresenter owner) {
        this.owner = owner;
    }
}
