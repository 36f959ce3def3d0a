/*
 * Holds one question's ids, answer timing and display state. The Observable fields notify their
 * listeners when set, so they can drive bound views. The plain fields notify nobody and are only
 * read and written directly.
 */
package com.fenvatec.ksbao.meldaro.model.entity;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class BbaseBean {
    public int allTestID;//试题ID
    public final ObservableInt currentNum = new ObservableInt();
    public final ObservableInt allNum = new ObservableInt();
    public final ObservableField<String> unAnsweredStr = new ObservableField<>();//未作文字
    public final ObservableField<String> answeredStr = new ObservableField<>();//已做文字
    /**
     * An int held in an ObservableInt, unlike InfoBean.State, which is a String.
     */
    public final ObservableInt state = new ObservableInt();//题目做过状态；
    public final ObservableField<Drawable> memoryIc = new ObservableField<>();//继续考过该模块
    public final ObservableField<Drawable> memoryBg = new ObservableField<>();//继续考过该模块Bg
    public final ObservableInt memoryTextCl = new ObservableInt();//继续考过该模块Colour
    public final ObservableField<Drawable> nextIc = new ObservableField<>();//下一模块
    public final ObservableField<Drawable> nextBg = new ObservableField<>();//下一模块Bg
    public final ObservableInt nextTextCl = new ObservableInt();//下一模块Colour
    /**
     * Defaults to 0 when no answer time has been recorded; it is a long here, while InfoBean
     * carries LastReplyTime as a String.
     */
    public long lastReplyTime = 0;//最后一次答题时间
    public String examHistoryID;  //开始考试的ExamHistoryID
    public int childTableID;  //具体试题ID
    public String childTableName;  //试题表名
    public int styleID;   //题型ID
    public int srcID;   //应用ID
    public int sbjID;   //科目ID


    @Override
    public String toString() {
        // Only state is printed through get(); every other Observable field is appended as the
        // holder object itself, so its output depends on that class's own toString.
        return "BbaseBean{" +
                "allTestID=" + allTestID +
                ", currentNum=" + currentNum +
                ", allNum=" + allNum +
                ", unAnsweredStr=" + unAnsweredStr +
                ", answeredStr=" + answeredStr +
                ", state=" + state.get() +
                ", memoryIc=" + memoryIc +
                ", memoryBg=" + memoryBg +
                ", memoryTextCl=" + memoryTextCl +
                ", nextIc=" + nextIc +
                ", nextBg=" + nextBg +
                ", nextTextCl=" + nextTextCl +
                ", lastReplyTime=" + lastReplyTime +
                ", examHistoryID='" + examHistoryID + '\'' +
                ", childTableID=" + childTableID +
                ", childTableName='" + childTableName + '\'' +
                ", styleID=" + styleID +
                ", srcID=" + srcID +
                ", sbjID=" + sbjID +
                '}';
    }
}
