package app.ui.presenter;

import c.l.b.c.a_2;

import com.norvetec.baodian.entity.VipInfoBean;

import java.util.ArrayList;

/**
 * vip应用列表的泛型类型
 */
public class VipAppListCallback extends a_2<ArrayList<VipInfoBean.DataBean.VipAppBean>> {
    /**
     * The class adds no members; it exists only to carry the generic list type to a_2.
     */
    public final AccountSecurityPresenter presenter;

    public VipAppListCallback(AccountSecurityPresenter presenter) {
        this.presenter = presenter;
    }
}
