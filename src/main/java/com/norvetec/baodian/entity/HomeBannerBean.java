/*
 * Groups observable home-screen state so views can observe it. bannerResId starts at 0, each
 * LiveData holds null until a value is set, and the final fields keep one fixed holder for
 * observers.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

import java.util.List;

/**
 * 首页轮播图、热门活动与广告弹窗数据
 */
public class HomeBannerBean {
    public final ObservableInt bannerResId = new ObservableInt();
    public final MutableLiveData<List<AbaseBean>> bannerDatas = new MutableLiveData<>();
    public final MutableLiveData<List<AbaseBean>> hotEventsDatas = new MutableLiveData<>();
    public final MutableLiveData<AbaseBean> AdvertisementDlData = new MutableLiveData<>();


}
