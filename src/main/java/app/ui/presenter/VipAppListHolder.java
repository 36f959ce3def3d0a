/*
 * Gson type token that captures the generic type of a list of VIP app beans, so JSON can be read
 * into that list; it also stores its owning presenter.
 */
package app.ui.presenter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VipInfoBean;

import java.util.ArrayList;

public class VipAppListHolder extends TypeToken<ArrayList<VipInfoBean.DataBean.VipAppBean>> {
    public final PersonalInfoPresenter owner;

    public VipAppListHolder(PersonalInfoPresenter owner) {
        this.owner = owner;
    }
}
