/*
 * Holds two observable holders, an ObservableInt named pagerNum and a MutableLiveData list of
 * AbaseBean items, so bound views and lifecycle observers update when values are set on those
 * holders.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

import java.util.List;

public class CourseDetailsUiBean {
    public ObservableInt pagerNum = new ObservableInt();

    public MutableLiveData<List<AbaseBean>> getDatas() {
        return datas;
    }

    public MutableLiveData<List<AbaseBean>> datas = new MutableLiveData<>();

    public ObservableInt getPagerNum() {
        return pagerNum;
    }

    /**
     * Putting in a new holder leaves any observers attached to the old one without further
     * updates.
     */
    public void setPagerNum(ObservableInt pagerNum) {
        this.pagerNum = pagerNum;
    }

    public void setDatas(MutableLiveData<List<AbaseBean>> datas) {
        this.datas = datas;
    }
}
