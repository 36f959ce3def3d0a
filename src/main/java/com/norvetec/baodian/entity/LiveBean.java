/*
 * Bundles three parts from separate answers into one object: the class list, one coming-lessons
 * DataBean and one all-lessons DataBean; nothing here ties them together, so matching lessons to
 * classes is left to the code that reads it.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The live-class screen's data, zipped from three answers: the classes, their coming lessons and
 * all their lessons.
 */
public class LiveBean {

    public List<LiveQueryClassBean.DataBean> dataBeans;
    public LiveNextShowBean.DataBean nextDataBean;
    public LiveOtherBean.DataBean listBean;

    public List<LiveQueryClassBean.DataBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<LiveQueryClassBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    public LiveNextShowBean.DataBean getNextDataBean() {
        return nextDataBean;
    }

    public void setNextDataBean(LiveNextShowBean.DataBean nextDataBean) {
        this.nextDataBean = nextDataBean;
    }

    public LiveOtherBean.DataBean getListBean() {
        return listBean;
    }

    public void setListBean(LiveOtherBean.DataBean listBean) {
        this.listBean = listBean;
    }

    @Override
    public String toString() {
        // The parts print through their own toString; LiveQueryClassBean.DataBean and the other
        // two DataBean types have none, so they print as class name and hash.
        return "LiveBean{dataBeans=" + dataBeans + ", nextDataBean=" + nextDataBean + ", listBean=" + listBean + "}";
    }
}
