/*
 * Pairs a PriceListBean with a typeLy string. Both are exposed as public fields and through plain
 * getters and setters that apply no checks, so either one may be null.
 */
package com.norvetec.baodian.entity;

public class NewCoursePayBean {
    public PriceListBean priceCourseBean;
    public String typeLy;
    public PriceListBean getPriceCourseBean() {
        return priceCourseBean;
    }

    public String getTypeLy() {
        return typeLy;
    }

    public void setPriceCourseBean(PriceListBean priceCourseBean) {
        this.priceCourseBean = priceCourseBean;
    }

    public void setTypeLy(String typeLy) {
        this.typeLy = typeLy;
    }
}
