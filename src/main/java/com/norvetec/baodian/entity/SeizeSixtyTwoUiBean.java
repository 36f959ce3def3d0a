/*
 * Holds shared screen state: sumNum starts at -10, isShowRedo at true and userModel at 1, and the
 * two list holders are final, so their contents change but the objects do not.
 */
package com.norvetec.baodian.entity;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public class SeizeSixtyTwoUiBean {

    public int sumNum = -10;
    public boolean isShowRedo = true;
    public int userModel = 1;

    /**
     * 列表页ui包装
     */
    public final MutableLiveData<ArrayList<BbaseBean>> pagerDatas = new MutableLiveData<>();

    /**
     * 解析页和 问题页数据
     */
    public final ArrayList<BbaseBean> otherDatas = new ArrayList<>();

    public MutableLiveData<Long> time = new MutableLiveData<>();

}
