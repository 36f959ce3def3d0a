/*
 * Captures the generic type ArrayList of VipAppBean so Gson can deserialize a JSON array into it.
 */
package app.study.adapter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VipInfoBean;

import java.util.ArrayList;

class VipAppTypeToken extends TypeToken<ArrayList<VipInfoBean.DataBean.VipAppBean>> {
    private final VipNoticeAdapter owner;

    VipAppTypeToken(VipNoticeAdapter vipNoticeAdapter) {
        this.owner = vipNoticeAdapter;
    }

}
