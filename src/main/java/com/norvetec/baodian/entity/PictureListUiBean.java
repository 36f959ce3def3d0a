/*
 * Holds the observable state of a picture list: two ObservableBoolean flags and a MutableLiveData
 * list of AbaseBean items, reachable both as public fields and through getters and setters.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

import java.util.List;

public class PictureListUiBean extends BaseObservable {
    public ObservableBoolean isShowMC = new ObservableBoolean();
    public MutableLiveData<List<AbaseBean>> datas = new MutableLiveData<>();
    public ObservableBoolean isShowBuy = new ObservableBoolean();

    public MutableLiveData<List<AbaseBean>> getDatas() {
        return datas;
    }

    public ObservableBoolean getIsShowBuy() {
        return isShowBuy;
    }

    public ObservableBoolean getIsShowMC() {
        return isShowMC;
    }

    /**
     * Replaces the LiveData holder itself rather than posting a new value, so observers attached
     * to the previous holder keep watching that one.
     */
    public void setDatas(MutableLiveData<List<AbaseBean>> datas) {
        this.datas = datas;
    }

    public void setIsShowBuy(ObservableBoolean isShowBuy) {
        this.isShowBuy = isShowBuy;
    }

    public void setIsShowMC(ObservableBoolean isShowMC) {
        this.isShowMC = isShowMC;
    }
}
