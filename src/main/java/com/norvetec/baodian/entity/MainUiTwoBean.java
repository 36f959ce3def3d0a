/*
 * Holds a second shared store of UI state, built as a lazily created singleton: a private holder
 * class keeps the single instance, and getInstance returns it. Observers watch the LiveData and
 * binding fields, while the plain list and flag change without notice. The state lasts for the
 * process and is shared by every caller.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

import java.util.ArrayList;
import java.util.List;

public class MainUiTwoBean {

    public final ObservableField<String> title = new ObservableField<>();
    public final MutableLiveData<String> currentClass = new MutableLiveData<>();
    public final ObservableBoolean isShow = new ObservableBoolean(false);
    public final MutableLiveData<List<AllClassesTwoBean.OpenSubjectTwoBean.UserBuyAllBean>> userBuyClasses = new MutableLiveData<>();
    /**
     * Final and created empty, so it is never null; callers change its contents in place, and such
     * changes notify no observer.
     */
    public final List<VipInfoBean.DataBean.VipAppBean> currentSubjectData = new ArrayList<>();

    public final MutableLiveData<List<AbaseBean>> systemDatas = new MutableLiveData<>();

    public final MutableLiveData<List<AbaseBean>> bannerDatas = new MutableLiveData<>();
    public final MutableLiveData<List<AbaseBean>> hotEventsDatas = new MutableLiveData<>();
    /**
     * Plain flag, true by default, with no change notification.
     */
    public boolean isShowAdvertisement = true;
    public final MutableLiveData<AbaseBean> advertisementDlData = new MutableLiveData<>();

    public final MutableLiveData<List<RecommendUiBean>> recommendDatas = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isShowPracticeSkill = new MutableLiveData<>();//底部学操技巧的弹框是否显示

    public final MutableLiveData<AbaseBean> setTime = new MutableLiveData<>();//设置考试时间的弹框的liveData

    public final MutableLiveData<List<FunPointUiBean>> defaultFpDatas = new MutableLiveData<>();
    public final MutableLiveData<List<FunPointUiBean>> extendFpDatas = new MutableLiveData<>();

    public final MutableLiveData<AbaseBean> userUiData = new MutableLiveData<>();//个人中心用户信息
    public final MutableLiveData<List<FunPointUiBean>> personalListDatas = new MutableLiveData<>();//个人中心更多功能

    public MutableLiveData<UserAgreementBean> userAlreadyAgreementData = new MutableLiveData<>();//用户已经同意协议
    public MutableLiveData<UserAgreementBean> userNotAgreementData = new MutableLiveData<>();//用户未同意协议

    /**
     * Private here, so the instance is reachable only through getInstance; the JVM initializes
     * INSTANCE once, on first use of this class.
     */
    private static class MainBeanInstance {
        public static final MainUiTwoBean INSTANCE = new MainUiTwoBean();

        public MainBeanInstance() {
        }
    }

    public static MainUiTwoBean getInstance() {
        return MainBeanInstance.INSTANCE;
    }

    /**
     * Private so no other instance can be made.
     */
    private MainUiTwoBean() {
    }
}
