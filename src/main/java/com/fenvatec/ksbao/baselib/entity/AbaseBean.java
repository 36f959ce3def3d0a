/*
 * General-purpose bindable item with two sets of fields. Plain public fields with getters and
 * setters hold text, counts, links and flags; separate observable fields serve layouts that need
 * live updates. The plain setters only assign and never call notifyPropertyChanged, so a bound
 * view refreshes only through the Observable fields. The two sets are independent: setName does
 * not change obsName, and obsName does not change name.
 */
package com.fenvatec.ksbao.baselib.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.io.Serializable;

/**
 * Fields are public, so callers may skip the accessors; the accessors add no checks either way.
 */
public class AbaseBean extends BaseObservable implements Serializable {
    /**
     * resourceId and id are separate ints; nothing here ties one to the other.
     */
    public int resourceId;

    /**
     * currentNum and allNum are not kept in order; nothing stops currentNum from exceeding allNum
     * or either from being negative.
     */
    public int courseType;
    public int currentNum;
    public int allNum;
    /**
     * longTime holds a numeric time while time holds text; the class keeps no link between them.
     */
    public long longTime;
    public String name;
    public String title;
    public String content;
    public String tag;
    public String label;
    public String url;
    public String time;
    public String imgUrl;
    /**
     * playNum is text, not a number, so any arithmetic on it needs parsing first.
     */
    public String playNum;
    public String jsonData;
    public String functionPoint;

    public boolean isVip;
    public boolean isHide;
    public boolean isShow;

    public int id;
    /**
     * strNum is the one plain field that toString leaves out.
     */
    public String strNum;

    /**
     * Final, so a layout bound to one of these keeps the same holder; update the text through set
     * on the field, never by replacing it.
     */
    public final ObservableField<String> obsName = new ObservableField<>();
    public final ObservableField<String> obsContent = new ObservableField<>();
    public final ObservableField<String> obsTitle = new ObservableField<>();
    public final ObservableField<String> obsLabel = new ObservableField<>();
    /**
     * The flags start false and progressNum starts at 0 until something sets them.
     */
    public final ObservableBoolean isDisplay = new ObservableBoolean();
    public final ObservableBoolean isSelect = new ObservableBoolean();
    public final ObservableBoolean isClick = new ObservableBoolean();
    public final ObservableInt progressNum = new ObservableInt();

    public int getAllNum() {
        return allNum;
    }

    public String getContent() {
        return content;
    }

    public int getCourseType() {
        return courseType;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public String getFunctionPoint() {
        return functionPoint;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJsonData() {
        return jsonData;
    }

    public String getLabel() {
        return label;
    }

    public long getLongTime() {
        return longTime;
    }

    public String getName() {
        return name;
    }

    public String getPlayNum() {
        return playNum;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getStrNum() {
        return strNum;
    }

    public String getTag() {
        return tag;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Bean-style names: isHide, isShow and isVip pair with setHide, setShow and setVip to expose
     * properties named hide, show and vip, while the public fields keep their is- prefix.
     */
    public boolean isHide() {
        return isHide;
    }

    public boolean isShow() {
        return isShow;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * Plain assignment with no range check; zero and negative counts are stored as given.
     */
    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public void setFunctionPoint(String functionPoint) {
        this.functionPoint = functionPoint;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLongTime(long longTime) {
        this.longTime = longTime;
    }

    /**
     * Stores null as given, and getName then returns null.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setStrNum(String strNum) {
        this.strNum = strNum;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    @Override
    public String toString() {
        // Null strings print as null, and none of the observable fields are included.
        return "AbaseBean{" +
                "resourceId=" + resourceId +
                ", courseType=" + courseType +
                ", currentNum=" + currentNum +
                ", allNum=" + allNum +
                ", longTime=" + longTime +
                ", name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", tag='" + tag + '\'' +
                ", label='" + label + '\'' +
                ", url='" + url + '\'' +
                ", time='" + time + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", playNum='" + playNum + '\'' +
                ", jsonData='" + jsonData + '\'' +
                ", functionPoint='" + functionPoint + '\'' +
                ", isVip=" + isVip +
                ", isHide=" + isHide +
                ", isShow=" + isShow +
                ", id=" + id +
                '}';
    }
}
