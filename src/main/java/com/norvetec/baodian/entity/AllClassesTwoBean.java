/*
 * Holds view state for a data-bound list. OpenSubjectTwoBean carries a LiveData list of
 * UserBuyAllBean rows, a visibility flag and two texts. Each row keeps its title, time, overdue
 * and current flags, two colours and a VipInfoBean.DataBean.VipAppBean in observable fields.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class AllClassesTwoBean {

    public static class OpenSubjectTwoBean extends BaseObservable {

        public MutableLiveData<List<UserBuyAllBean>> datas = new MutableLiveData<>();

        public ObservableBoolean isShow=new ObservableBoolean();
        public  ObservableField<String> textViewContent=new ObservableField<>();
        public  ObservableField<String> ButtonContent=new ObservableField<>();
        public static class UserBuyAllBean {
            public ObservableField<String> title = new ObservableField<>();
            public ObservableField<String> time = new ObservableField<>();
            public ObservableBoolean isOverdue = new ObservableBoolean();
            public ObservableBoolean isCurrent = new ObservableBoolean();
            public ObservableInt titleColor = new ObservableInt();
            public ObservableInt timeColor = new ObservableInt();
            public ObservableField<VipInfoBean.DataBean.VipAppBean> mVipAppBean = new ObservableField<>();

            @Override
            public String toString() {
                // Reads each observable with get(), so the output shows current values: null for
                // unset fields, and false or 0 for the flags and colours.
                return "UserBuyAllBean{" +
                        "title=" + title.get() +
                        ", time=" + time.get() +
                        ", isOverdue=" + isOverdue.get() +
                        ", isCurrent=" + isCurrent.get() +
                        ", titleColor=" + titleColor.get() +
                        ", timeColor=" + timeColor.get() +
                        ", mVipAppBean=" + mVipAppBean.get() +
                        '}';
            }
        }

        /**
         * Swaps in a different LiveData instance; observers registered on the old one stay there
         * and see no later values.
         */
        public void setDatas(MutableLiveData<List<UserBuyAllBean>> datas) {
            this.datas = datas;
        }
    }
}
