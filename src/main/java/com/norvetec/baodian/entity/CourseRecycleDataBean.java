/*
 * Groups the data for one course: course image and banner URLs, a list of tab strings, a list of
 * CourseDetailsItemBean entries and a CoursePayTxtBean. It only stores them and performs no
 * checks.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class CourseRecycleDataBean {
    public String imgCourseUrl;
    public String bannerUrl;
    public List<String> tabs;
    public List<CourseDetailsItemBean> itemBeans;
    /**
     * Setters keep the given references, so the lists and the CoursePayTxtBean stay shared with
     * the caller, and a change made on either side is seen by both.
     */
    public CoursePayTxtBean coursePayTxtBean;

    public String getImgCourseUrl() {
        return imgCourseUrl;
    }

    public void setImgCourseUrl(String imgCourseUrl) {
        this.imgCourseUrl = imgCourseUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public List<String> getTabs() {
        return tabs;
    }

    public void setTabs(List<String> tabs) {
        this.tabs = tabs;
    }

    public List<CourseDetailsItemBean> getItemBeans() {
        return itemBeans;
    }

    public void setItemBeans(List<CourseDetailsItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    public CoursePayTxtBean getCoursePayTxtBean() {
        return coursePayTxtBean;
    }

    public void setCoursePayTxtBean(CoursePayTxtBean coursePayTxtBean) {
        this.coursePayTxtBean = coursePayTxtBean;
    }
}
