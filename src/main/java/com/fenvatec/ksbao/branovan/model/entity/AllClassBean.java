/*
 * Holds a class-list response: status, msg, a list of DataBean and a list of MedataBean, each
 * exposed as public fields with getter and setter pairs that only read or assign. DataBean nests
 * further DataBean through Childs, so classes form a tree. DataBean also carries row display state
 * (spanSize, itemTag, backgroundColour, isCurrent) alongside its ids. The left-list row binding
 * reads getKsbClassName, getBackgroundColour and isCurrent from it.
 */
package com.fenvatec.ksbao.branovan.model.entity;

import java.util.List;

public class AllClassBean {

    public int status;
    public String msg;
    /**
     * No defaults are set, so data and medata stay null until assigned.
     */
    public List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public int KsbClassID;
        public String KsbClassName;
        public int AppNum;
        /**
         * MediClassID is also declared in MedataBean; nothing in these classes links the two lists
         * beyond that shared field name.
         */
        public int MediClassID;
        public int spanSize;
        public int itemTag;
        /**
         * An ARGB int used as the left-list row background; left at 0 it renders transparent.
         */
        public int backgroundColour;
        /**
         * Holds entries of this same type, giving each class its nested sub-classes; it is null,
         * not empty, when never set.
         */
        public List<DataBean> Childs;
        public int PID;
        public int IsMedi;

        /**
         * Defaults to false; setCurrent only changes this field, so a row that is already bound
         * needs its binding's setItem or invalidateAll before the marker updates.
         */
        public boolean isCurrent = false;

        public int getKsbClassID() {
            return KsbClassID;
        }

        public void setKsbClassID(int KsbClassID) {
            this.KsbClassID = KsbClassID;
        }

        public String getKsbClassName() {
            return KsbClassName;
        }

        public void setKsbClassName(String KsbClassName) {
            this.KsbClassName = KsbClassName;
        }

        public int getAppNum() {
            return AppNum;
        }

        public void setAppNum(int AppNum) {
            this.AppNum = AppNum;
        }

        public int getMediClassID() {
            return MediClassID;
        }

        public void setMediClassID(int MediClassID) {
            this.MediClassID = MediClassID;
        }

        public int getSpanSize() {
            return spanSize;
        }

        public void setSpanSize(int spanSize) {
            this.spanSize = spanSize;
        }

        public int getItemTag() {
            return itemTag;
        }

        public void setItemTag(int itemTag) {
            this.itemTag = itemTag;
        }

        public int getBackgroundColour() {
            return backgroundColour;
        }

        public void setBackgroundColour(int backgroundColour) {
            this.backgroundColour = backgroundColour;
        }

        public List<DataBean> getChilds() {
            return Childs;
        }

        public void setChilds(List<DataBean> Childs) {
            this.Childs = Childs;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public int getIsMedi() {
            return IsMedi;
        }

        public void setIsMedi(int IsMedi) {
            this.IsMedi = IsMedi;
        }

        /**
         * The row binding reads item.isCurrent through this getter, which shares its name with the
         * field.
         */
        public boolean isCurrent() {
            return isCurrent;
        }

        public void setCurrent(boolean current) {
            isCurrent = current;
        }

    }

    /**
     * Colour and WordColour are kept as strings and are not parsed into colour ints here.
     */
    public static class MedataBean {

        public int MediClassID;
        public String Title;
        public int SortID;
        public String Colour;
        public String WordColour;

        public int getMediClassID() {
            return MediClassID;
        }

        public void setMediClassID(int MediClassID) {
            this.MediClassID = MediClassID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getSortID() {
            return SortID;
        }

        public void setSortID(int SortID) {
            this.SortID = SortID;
        }

        public String getColour() {
            return Colour;
        }

        public void setColour(String Colour) {
            this.Colour = Colour;
        }

        public String getWordColour() {
            return WordColour;
        }

        public void setWordColour(String WordColour) {
            this.WordColour = WordColour;
        }
    }

    public List<MedataBean> getMedata() {
        return medata;
    }

    public void setMedata(List<MedataBean> medata) {
        this.medata = medata;
    }

    /**
     * Null until setMedata is called, independently of data.
     */
    public List<MedataBean> medata;
}
