/*
 * Plain data holder for one course entry: banner and image URL strings, a label, and a list of
 * TeacherArrBean records that each carry tName and tHead text. Its accessors only read and write
 * fields.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class CourseItemBean {
    public String bannerUrl;
    public String imgurl;
    public String label;
    /**
     * Null until set or filled; the setter keeps the caller's list reference, so later edits to
     * that list show here.
     */
    public List<TeacherArrBean> TeacherArr;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<TeacherArrBean> getTeacherArr() {
        return TeacherArr;
    }

    public void setTeacherArr(List<TeacherArrBean> TeacherArr) {
        this.TeacherArr = TeacherArr;
    }

    public static class TeacherArrBean {

        public String tName;
        public String tHead;

        public String getTName() {
            return tName;
        }

        public void setTName(String tName) {
            this.tName = tName;
        }

        public String getTHead() {
            return tHead;
        }

        public void setTHead(String tHead) {
            this.tHead = tHead;
        }
    }
}
