/*
 * Holds the state of one question screen. Plain fields carry IDs for the test, exam history,
 * source, style, subject and child table. Data-binding observables carry the counts, the answered
 * and unanswered labels, a state code, and the icon, background and text colour of two controls
 * named memory and next. The observables are final, so a binding keeps watching the same object.
 * Only calls to their set methods notify bound views; the plain fields change without any
 * notification.
 */
package com.norvetec.baodian.entity;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class BbaseBean {
    public int allTestID;
    public String examHistoryID;
    public int srcID;
    public int styleID;
    public int sbjID;
    public final ObservableInt currentNum = new ObservableInt();
    public final ObservableInt allNum = new ObservableInt();
    public final ObservableField<String> unAnsweredStr = new ObservableField<>();
    public final ObservableField<String> answeredStr = new ObservableField<>();
    public final ObservableInt state = new ObservableInt();
    public final ObservableField<Drawable> memoryIc = new ObservableField<>();
    public final ObservableField<Drawable> memoryBg = new ObservableField<>();
    public final ObservableInt memoryTextCl = new ObservableInt();
    public final ObservableField<Drawable> nextIc = new ObservableField<>();
    public final ObservableField<Drawable> nextBg = new ObservableField<>();
    public final ObservableInt nextTextCl = new ObservableInt();

    public int childTableID;
    public String childTableName;

    public long lastReplyTime = 0;

    /**
     * Reads state through get(), so the text shows the current number rather than the observable
     * wrapper.
     */
    @Override
    public String toString() {
        return "BbaseBean{" +
                "allTestID=" + allTestID +
                ", state=" + state.get() +
                '}';
    }
}
