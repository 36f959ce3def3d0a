/*
 * Turns the user's opened subject list from OpenSubjectModel into a single OpenSubjectTwoBean
 * exposed as LiveData, with one row per subject carrying title, expiry text, colours and button
 * labels. setSubjectModel must be called before getOpenSubjects, because building the rows reads
 * the model. The rows are built only on the first getOpenSubjects call. fetchStatus passes
 * straight through to the model for status updates.
 */
package com.norvetec.baodian.mvp.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.config2.AppConfig;
import app.util.DateUtils;
import app.util.UserManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllClassesBean;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.mvp.model.OpenSubjectModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class OpenSubjectViewModel extends AndroidViewModel {
    public OpenSubjectModel subjectModel;
    public MutableLiveData<AllClassesBean.OpenSubjectTwoBean> subjectLiveData;
    public CompositeDisposable disposables;
    public Context appContext;

    public OpenSubjectViewModel(@NonNull Application application) {
        super(application);
        appContext = application.getApplicationContext();
        disposables = new CompositeDisposable();
    }

    /**
     * Fills subjectLiveData, which getOpenSubjects has already created, and returns that same
     * instance. An empty or null list from the model yields a bean with isShow false and no row
     * list.
     */
    private MutableLiveData<AllClassesBean.OpenSubjectTwoBean> buildSubjectData() {

        AllClassesBean.OpenSubjectTwoBean openSubjectTwoBean = new AllClassesBean.OpenSubjectTwoBean();

        List<VipInfoBean.DataBean.VipAppBean> dataBeans = subjectModel.getVipAppList();

        ArrayList<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean> userBuyAllBeans = new ArrayList<>();


        if (dataBeans != null && dataBeans.size() > 0) {

            for (int i = 0; i < dataBeans.size(); i++) {

                AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean userBuyAllBean = new AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean();

                String subjectName = dataBeans.get(i).getCName();
                String groupName = dataBeans.get(i).getAppVnName();

                // Title examples: name "Math" with group "A" gives "Math-A"; "Math" with an empty
                // group gives "Math-"; an empty name with group "A" gives "-A".
                if (subjectName != null && subjectName.length() != 0) {
                    if (groupName != null && groupName.length() != 0) {
                        subjectName += "-" + groupName;
                    } else {
                        subjectName += "-";
                    }
                } else {
                    subjectName = "-" + groupName;
                }
                // The expiry text is the ISO end time reformatted by DateUtils, placed after a
                // fixed Chinese label.
                userBuyAllBean.title.set(subjectName);
                String expiration = "班次使用到期时间 " + DateUtils.isoToDashDate(dataBeans.get(i).getEndTime());
                userBuyAllBean.time.set(expiration);

                // The row is added to the list before its flags are set; the flags are observable
                // fields, so later sets still reach the listed object.
                userBuyAllBeans.add(userBuyAllBean);
                // Only the first row can be marked current, and only when the user's app version
                // name differs from the trial label; otherwise it goes through the same overdue
                // check as later rows.
                if (i == 0 && !AppConfig.trialEditionLabel.equals(UserManager.getInstance().getAppVnName())) {
                    userBuyAllBean.isCurrent.set(true);
                    userBuyAllBean.isOverdue.set(false);
                    userBuyAllBean.titleColor.set(ContextCompat.getColor(appContext, R.color.colorPrimary));
                    userBuyAllBean.timeColor.set(ContextCompat.getColor(appContext, R.color.colorPrimary));
                } else {
                    // Past end time: overdue, with both texts in the note colour. Otherwise: not
                    // overdue, with separate unchecked and secondary text colours.
                    if (DateUtils.isPast(dataBeans.get(i).getEndTime())) {
                        userBuyAllBean.isOverdue.set(true);
                        userBuyAllBean.titleColor.set(ContextCompat.getColor(appContext, R.color.noteColor));
                        userBuyAllBean.timeColor.set(ContextCompat.getColor(appContext, R.color.noteColor));
                    } else {
                        userBuyAllBean.isOverdue.set(false);
                        userBuyAllBean.titleColor.set(ContextCompat.getColor(appContext, R.color.textColorUnchecked));
                        userBuyAllBean.timeColor.set(ContextCompat.getColor(appContext, R.color.textColor9));
                    }
                    userBuyAllBean.isCurrent.set(false);
                }
                userBuyAllBean.ButtonCurrent.set("当前");
                userBuyAllBean.ButtonRenew.set("续费");
                userBuyAllBean.mVipAppBean.set(dataBeans.get(i));
            }
        }

        // The empty-state text and button label below are set in both branches, so they are ready
        // whenever isShow is false.
        if (userBuyAllBeans.size() == 0) {
            openSubjectTwoBean.isShow.set(false);
        } else {
            openSubjectTwoBean.datas.setValue(userBuyAllBeans);
            openSubjectTwoBean.isShow.set(true);
        }
        openSubjectTwoBean.textViewContent.set("当前没有开通任何科目");
        openSubjectTwoBean.ButtonContent.set("  去全部科目  ");
        subjectLiveData.setValue(openSubjectTwoBean);
        return subjectLiveData;
    }

    /**
     * Lazily creates and fills the LiveData once; later calls return the same object without
     * reading the model again.
     */
    public MutableLiveData<AllClassesBean.OpenSubjectTwoBean> getOpenSubjects() {
        if (subjectLiveData == null) {
            subjectLiveData = new MutableLiveData<>();
            subjectLiveData = buildSubjectData();
        }
        return subjectLiveData;
    }


    /**
     * Disposes pending subscriptions and drops references. After this the model, LiveData and
     * context are null, so no further calls should be made on this instance.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        subjectModel = null;
        disposables.clear();
        subjectLiveData = null;
        appContext = null;
    }

    /**
     * Returns the model's Observable without subscribing; the caller subscribes and owns the
     * subscription.
     */
    public Observable<AstatusBean> fetchStatus(int appPkid, int subStudyStatus) {
        return subjectModel.updateSubjectStatus(appPkid, subStudyStatus);
    }

    public void setSubjectModel(OpenSubjectModel subjectModel) {
        this.subjectModel = subjectModel;
    }
}
