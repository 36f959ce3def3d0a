/*
 * Keeps a list item's display state in data-binding observables, so bound views refresh when a
 * value is changed through set(); dataStr is the one plain field and notifies nothing.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.Objects;

public class FunPointUiBean {
    /**
     * Holders are final so that bound views keep watching the same object; change values with
     * set(), never by replacing the holder.
     */
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableInt pictureResId = new ObservableInt();
    public final ObservableBoolean isVip = new ObservableBoolean();
    public final ObservableField<String> functionPoint = new ObservableField<>();
    public final ObservableField<String> tag = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    /**
     * Starts as an empty string, not null. It is left out of equals, hashCode and toString, so two
     * beans that differ only here compare equal and hash the same.
     */
    public String dataStr = "";
    public final ObservableBoolean isContent = new ObservableBoolean();
    public final ObservableField<String> playNumStr = new ObservableField<>();
    public final ObservableInt agreementAppID = new ObservableInt();

    @Override
    public boolean equals(Object obj) {
        // Checks identity first, then requires the exact same class, so a subclass instance never
        // equals a FunPointUiBean.
        if (this == obj) return true;
        if (obj == null || FunPointUiBean.class != obj.getClass()) return false;
        FunPointUiBean that = (FunPointUiBean) obj;
        // Compares the observable holder objects through their own equals rather than the values
        // returned by get(), while toString prints the get() values; two beans with the same
        // printout are therefore not shown here to be equal.
        return Objects.equals(name, that.name) &&
                Objects.equals(pictureResId, that.pictureResId) &&
                Objects.equals(isVip, that.isVip) &&
                Objects.equals(functionPoint, that.functionPoint) &&
                Objects.equals(tag, that.tag) &&
                Objects.equals(content, that.content) &&
                Objects.equals(time, that.time) &&
                Objects.equals(isContent, that.isContent) &&
                Objects.equals(agreementAppID, that.agreementAppID) &&
                Objects.equals(playNumStr, that.playNumStr);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten holders that equals compares, in a different order, which keeps
        // hashCode consistent with equals because both use the same fields.
        return Objects.hash(name, pictureResId, isVip, functionPoint, tag, content, time, isContent, playNumStr, agreementAppID);
    }

    @Override
    public String toString() {
        // Reads each value with get(), so an unset field prints as null and an unset int or
        // boolean prints as 0 or false.
        return "FunPointUiBean{" +
                "name=" + name.get() +
                ", pictureResId=" + pictureResId.get() +
                ", isVip=" + isVip.get() +
                ", functionPoint=" + functionPoint.get() +
                ", tag=" + tag.get() +
                ", content=" + content.get() +
                ", time=" + time.get() +
                ", isContent=" + isContent.get() +
                ", playNum=" + playNumStr.get() +
                ", agreementAppID=" + agreementAppID.get() +
                '}';
    }
}
