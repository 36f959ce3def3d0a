package app.ui.presenter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VipInfoBean;

import java.util.ArrayList;

/**
 * vip应用列表的泛型类型
 */
public class VipAppListCallback extends TypeToken<ArrayList<VipInfoBean.DataBean.VipAppBean>> {
    /**
     * The class adds no members; it exists only to carry the generic list type to TypeToken.
     */
    public final AccountSecurityPresenter presenter;

    public VipAppListCallback(AccountSecurityPresenter presenter) {
        this.presenter = presenter;
    }
}
