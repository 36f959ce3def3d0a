/*
 * Keeps one shared set of main-screen UI state that any code can read or write through
 * getInstance. Most members are LiveData or data-binding observables, so setting a value notifies
 * whoever observes it. The rest are plain fields that change silently. The only instance lives in
 * the nested holder class, whose static field the JVM initializes once, on first use of the
 * holder, so every call returns the same object. Values persist for the life of the process until
 * they are overwritten.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

import java.util.List;

public class MainUiBean {

    /**
     * Created without an initial value, so getValue returns null until something sets or posts
     * one; the same holds for every no-argument MutableLiveData below.
     */
    public final MutableLiveData<FunctionPointBean> iFunctionPointInfo = new MutableLiveData<>();

    /**
     * Reads 0 until set.
     */
    public final ObservableInt pagerType = new ObservableInt();

    /**
     * Private so that instances come only from the holder class.
     */
    private MainUiBean() {

    }

    public static MainUiBean getInstance() {
        return MainBeanInstance.INSTANCE;
    }

    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableField<String> fiveName = new ObservableField<>();
    public final ObservableInt fivePic = new ObservableInt();

    /**
     * Plain field, not observable: assigning it notifies no one, and it stays null until assigned.
     */
    public SprintPackageInfoBean iSprintPackageInfo;

    public OrderAddressBean iOrderAddressBean;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean isShow = new ObservableBoolean(false);
    public final MutableLiveData<List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> userBuyClasses = new MutableLiveData<>();
    /**
     * These three plain fields start null and change without notifying any observer.
     */
    public List<VipInfoBean.DataBean.VipAppBean> allUserBuyData;
    public List<VipInfoBean.DataBean.VipAppBean> currentSubjectData;
    public VipInfoBean.DataBean.VipAppBean maxClassData;

    public final MutableLiveData<List<MainGuideBean.DataBean>> guideDatas = new MutableLiveData<>();
    public final MutableLiveData<List<AbaseBean>> systemDatas = new MutableLiveData<>();

    /**
     * Unlike most LiveData here, these two and the two orientation flags below are not final, so
     * the field itself can be replaced, which leaves existing observers attached to the old
     * object.
     */
    public MutableLiveData<UserAgreementBean> userNotAgreementData = new MutableLiveData<>();
    public MutableLiveData<UserAgreementBean> userAlreadyAgreementData = new MutableLiveData<>();

    /**
     * Plain flags that default to true; changing them sends no notification.
     */
    public boolean isShowAdvertisementHome = true;
    public boolean isShowAdvertisementCourse = true;
    public boolean isShowAdvertisementQuestion = true;

    public MutableLiveData<Boolean> isShowOrientationTest = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowOrientationAdapter = new MutableLiveData<>();

    public final MutableLiveData<List<ADSItemBeans>> bannerDatas = new MutableLiveData<>();
    public final MutableLiveData<List<FunPointUiBean>> homeListDatas = new MutableLiveData<>();
    public final MutableLiveData<AbaseBean> learningPlanDatas = new MutableLiveData<>();
    public final MutableLiveData<AbaseBean> OrderAddressData = new MutableLiveData<>();
    public final MutableLiveData<AbaseBean> fLiveBroadcast = new MutableLiveData<>();
    public final MutableLiveData<AbaseBean> fCourseLive = new MutableLiveData<>();

    public final MutableLiveData<List<ADSItemBeans>> hotEventsDatas = new MutableLiveData<>();
    public final MutableLiveData<List<FunPointUiBean>> courseListDatas = new MutableLiveData<>();

    public final MutableLiveData<QuestionTimeUiBean> questionTimeData = new MutableLiveData<>();
    public final MutableLiveData<List<FunPointUiBean>> questionListDatas = new MutableLiveData<>();

    public final MutableLiveData<PersonalUiBean> personalUiData = new MutableLiveData<>();
    public final MutableLiveData<List<AbaseBean>> personalListDatas = new MutableLiveData<>();

    public final MutableLiveData<AdvertisementBeans> advertisementMainData = new MutableLiveData<>();
    public final MutableLiveData<CourseNoticeBean.DataBean> courseNoticeData = new MutableLiveData<>();

    /**
     * Public, so INSTANCE can also be reached directly through this class, not only through
     * getInstance.
     */
    public static class MainBeanInstance {
        public static final MainUiBean INSTANCE = new MainUiBean();
    }
}
