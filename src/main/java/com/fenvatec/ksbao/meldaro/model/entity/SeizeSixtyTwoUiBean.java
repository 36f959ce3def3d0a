/*
 * Keeps per-screen state: observable question pages and time, plus a plain list, counters and
 * flags.
 */
package com.fenvatec.ksbao.meldaro.model.entity;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public class SeizeSixtyTwoUiBean {

    //题目数据
    public final MutableLiveData<ArrayList<BbaseBean>> pagerDatas = new MutableLiveData<>();
    public final ArrayList<BbaseBean> otherDatas = new ArrayList<>();

    public int sumNum = -10;
    //是否显示再来一套
    public boolean isShowRedo = true;
    //当前模式
    public int userModel = 1;


    /**
     * Not final; assigning a new instance leaves earlier observers on the old one.
     */
    public MutableLiveData<Long> time = new MutableLiveData<>();


}
