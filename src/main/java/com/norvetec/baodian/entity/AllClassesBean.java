/*
 * Holds view state for a data-bound list of purchased items. OpenSubjectTwoBean carries a LiveData
 * list of UserBuyAllBean rows, a visibility flag and two texts. Each row keeps its title, time,
 * status flags, two button texts, colours and a VipInfoBean.DataBean.VipAppBean in observable
 * fields. The outer class has no members of its own.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class AllClassesBean {

    public static class OpenSubjectTwoBean extends BaseObservable {

        public MutableLiveData<List<UserBuyAllBean>> datas = new MutableLiveData<>();

        public ObservableBoolean isShow=new ObservableBoolean();
        public  ObservableField<String> textViewContent=new ObservableField<>();
        public  ObservableField<String> ButtonContent=new ObservableField<>();
        /**
         * Every observable here starts empty. Until set, get() returns null for the
         * ObservableField values, false for the booleans and 0 for the colours.
         */
        public static class UserBuyAllBean {
            public ObservableField<String> title = new ObservableField<>();
            public ObservableField<String> time = new ObservableField<>();
            public ObservableBoolean isOverdue = new ObservableBoolean();
            public ObservableBoolean isCurrent = new ObservableBoolean();
            public ObservableField<String> ButtonCurrent = new ObservableField<>();
            public ObservableField<String> ButtonRenew = new ObservableField<>();
            public ObservableInt titleColor = new ObservableInt();
            public ObservableInt timeColor = new ObservableInt();
            public ObservableField<VipInfoBean.DataBean.VipAppBean> mVipAppBean = new ObservableField<>();

            @Override
            public String toString() {
                return "UserBuyAllBean{" +
                        "title=" + title.get() +
                        ", time=" + time.get() +
                        ", isOverdue=" + isOverdue.get() +
                        ", isCurrent=" + isCurrent.get() +
                        ", ButtonCurrent=" + ButtonCurrent.get() +
                        ", ButtonRenew=" + ButtonRenew.get() +
                        ", titleColor=" + titleColor.get() +
                        ", timeColor=" + timeColor.get() +
                        ", mVipAppBean=" + mVipAppBean.get() +
                        '}';
            }
        }

        /**
         * Replaces the LiveData object itself instead of setting a new list on the existing one.
         * Observers registered on the previous instance stay attached to it and receive no values
         * posted to the new one.
         */
        public void setDatas(MutableLiveData<List<UserBuyAllBean>> datas) {
            this.datas = datas;
        }
    }
}
