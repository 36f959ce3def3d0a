/*
 * Groups androidx data-binding holders for ints, strings and booleans. Each field is final, so the
 * holder objects never change; updates go through each holder's set method, which notifies
 * registered callbacks when the value changes.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class PersonalUiBean {

    /**
     * Int holders start at 0, boolean holders at false and string holders at null until set.
     */
    public final ObservableInt headResId = new ObservableInt();
    public final ObservableInt buyIcon = new ObservableInt();
    public final ObservableField<String> nickName = new ObservableField<>();//名称
    public final ObservableField<String> accountNumber = new ObservableField<>();//账号
    public final ObservableField<String> currentClass = new ObservableField<>();
    public final ObservableInt bgColour = new ObservableInt();// 信息框的颜色
    public final ObservableInt textColour = new ObservableInt();//信息文字的颜色
    public final ObservableBoolean isShowClass = new ObservableBoolean();//是否显示班级
    public final ObservableField<String> endTime = new ObservableField<>();
    public final ObservableBoolean userInfoVisible = new ObservableBoolean();


    /**
     * Concatenates the holder objects themselves rather than the values from their get methods, so
     * the text depends on how those holder classes print.
     */
    @Override
    public String toString() {
        return "PersonalUiBean{" +
                "headResId=" + headResId +
                ", buyIcon=" + buyIcon +
                ", nickName=" + nickName +
                ", accountNumber=" + accountNumber +
                ", currentClass=" + currentClass +
                ", bgColour=" + bgColour +
                ", textColour=" + textColour +
                ", isShowClass=" + isShowClass +
                ", endTime=" + endTime +
                ", userInfoVisible=" + userInfoVisible +
                '}';
    }
}
