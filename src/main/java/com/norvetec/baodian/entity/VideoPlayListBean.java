/*
 * Groups videos under a named heading for a play list. It keeps a parent name and ID, free and
 * hasKHTest ints, and seven lists, each typed to an element from a different list response. Each
 * constructor fills at most one list. The six-argument form sets the KaoDian list, the
 * two-argument form takes a VideoMingShiListBean's data list as childYMLJPItems, and the
 * one-argument form sets only the name. Every other list stays null until its setter is called, so
 * a consumer must check the list that matches the group's type.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoPlayListBean {
    public String name;
    public String parentName;
    public int parentID;
    /**
     * Plain int with no enforced range. It is 0 after the no-argument, one-argument and
     * two-argument constructors.
     */
    public int free;
    public List<VideoSpeekDetailsInfo.KnowledgeBeanData> childFreeItems;
    public List<VideoPlayListKaoDian.KnowledgeItem> childKaoDianItems;//考点串讲的
    public List<VideoRealexamListBean.Dataean.StyleItemsBean> childRealItems;//练真题
    public List<VideoZDALListBean.DataItem> childZDALItems;//重点案例
    /**
     * Elements come from the sprint list's nested result type, which is unrelated to the other six
     * element types.
     */
    public List<VideoSprintListBean.DataBean.ResultItemBean> childCCBItems;
    /**
     * childYMLJPItems and childMSItems share the element type MingShiDataBean. The same entry
     * object could sit in either list, so the type alone does not tell which group it belongs to.
     */
    public List<VideoMingShiListBean.MingShiDataBean> childYMLJPItems;
    public List<VideoMingShiListBean.MingShiDataBean> childMSItems;//名师讲课
    public int hasKHTest;

    /**
     * Leaves every field at its default: name and parentName null, ints 0, and all seven lists
     * null.
     */
    public VideoPlayListBean() {
    }

    public List<VideoSprintListBean.DataBean.ResultItemBean> getChildCCBItems() {
        return childCCBItems;
    }

    public List<VideoSpeekDetailsInfo.KnowledgeBeanData> getChildFreeItems() {
        return childFreeItems;
    }

    public List<VideoPlayListKaoDian.KnowledgeItem> getChildKaoDianItems() {
        return childKaoDianItems;
    }

    public List<VideoMingShiListBean.MingShiDataBean> getChildMSItems() {
        return childMSItems;
    }

    public List<VideoRealexamListBean.Dataean.StyleItemsBean> getChildRealItems() {
        return childRealItems;
    }

    public List<VideoMingShiListBean.MingShiDataBean> getChildYMLJPItems() {
        return childYMLJPItems;
    }

    public List<VideoZDALListBean.DataItem> getChildZDALItems() {
        return childZDALItems;
    }

    public int getFree() {
        return free;
    }

    public int getHasKHTest() {
        return hasKHTest;
    }

    public String getName() {
        return name;
    }

    public int getParentID() {
        return parentID;
    }

    public String getParentName() {
        return parentName;
    }

    public void setChildCCBItems(List<VideoSprintListBean.DataBean.ResultItemBean> childCCBItems) {
        this.childCCBItems = childCCBItems;
    }

    public void setChildFreeItems(List<VideoSpeekDetailsInfo.KnowledgeBeanData> childFreeItems) {
        this.childFreeItems = childFreeItems;
    }

    public void setChildKaoDianItems(List<VideoPlayListKaoDian.KnowledgeItem> childKaoDianItems) {
        this.childKaoDianItems = childKaoDianItems;
    }

    public void setChildMSItems(List<VideoMingShiListBean.MingShiDataBean> childMSItems) {
        this.childMSItems = childMSItems;
    }

    public void setChildRealItems(List<VideoRealexamListBean.Dataean.StyleItemsBean> childRealItems) {
        this.childRealItems = childRealItems;
    }

    public void setChildYMLJPItems(List<VideoMingShiListBean.MingShiDataBean> childYMLJPItems) {
        this.childYMLJPItems = childYMLJPItems;
    }

    public void setChildZDALItems(List<VideoZDALListBean.DataItem> childZDALItems) {
        this.childZDALItems = childZDALItems;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setHasKHTest(int hasKHTest) {
        this.hasKHTest = hasKHTest;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * Stores the passed list by reference, not a copy. The remaining six lists stay null.
     */
    public VideoPlayListBean(String name, String parentName, int parentID, int free,List<VideoPlayListKaoDian.KnowledgeItem> childKaoDianItems, int hasKHTest) {
        this.name = name;
        this.parentName = parentName;
        this.parentID = parentID;
        this.free = free;
        this.childKaoDianItems = childKaoDianItems;
        this.hasKHTest = hasKHTest;
    }

    /**
     * Only name is set; parentID, free and hasKHTest stay 0 and every list stays null.
     */
    public VideoPlayListBean(String name) {
        this.name = name;
    }

    /**
     * A group of the 一模练讲评 videos: the name and the list's videos as childYMLJPItems.
     */
    public VideoPlayListBean(String name, VideoMingShiListBean listBean) {
        this.name = name;
        // Holds the same list object as listBean, so later changes through either show in both. A
        // null listBean throws NullPointerException here, while a listBean whose data is null
        // leaves childYMLJPItems null.
        this.childYMLJPItems = listBean.getData();
    }
}
