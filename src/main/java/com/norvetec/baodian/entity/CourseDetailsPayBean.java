/*
 * Keeps one shared object holding a CourseRecycleDataBean and a PriceListBean. Code in separate
 * places can store the two beans and read them back through getInstance until clear is called.
 */
package com.norvetec.baodian.entity;

public class CourseDetailsPayBean {

    public static CourseDetailsPayBean instance;

    /**
     * Creates the object on the first call and returns that same object on every later call until
     * clear resets it.
     */
    public static CourseDetailsPayBean getInstance(){
        if (null == instance){

            instance = new CourseDetailsPayBean();
        }

        return instance;
    }

    /**
     * Drops the shared reference and nulls this object's two fields. The next getInstance builds a
     * fresh object, while any caller still holding the old one sees nulls.
     */
    public void clear(){
        instance = null;
        dataBean = null;
        buyLayoutBean = null;
    }
    //保存信息
    public CourseRecycleDataBean dataBean;
    public PriceListBean buyLayoutBean;

    public CourseRecycleDataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(CourseRecycleDataBean dataBean) {
        this.dataBean = dataBean;
    }

    public PriceListBean getBuyLayoutBean() {
        return buyLayoutBean;
    }

    public void setBuyLayoutBean(PriceListBean buyLayoutBean) {
        this.buyLayoutBean = buyLayoutBean;
    }
}
