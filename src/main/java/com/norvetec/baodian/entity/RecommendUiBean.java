/*
 * Carries display values for one recommendation row: text, a teacher list, a resource id, an open
 * flag, pricing and purchase data. Each value sits in a public field with a matching plain getter
 * and setter and no checks, so writing the field or calling the setter has the same effect;
 * toString prints all thirteen fields.
 */
package com.norvetec.baodian.entity;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

import java.util.List;

/**
 * 多类型布局数据格式
 */

public class RecommendUiBean {
    public String title;
    public String details;
    public String funPoints;

    /**
     * Holds whatever list is handed to setTeachers, the same object rather than a copy; null until
     * set.
     */
    public List<AbaseBean> teachers;

    public String tag;  //标签

    public int resourceId;
    public boolean isOpening;  //是否已经开通
    /**
     * price is text while priceTag is a separate int; nothing here ties the two together.
     */
    public String price;//开通价格
    public int priceTag; //支付标签


    /**
     * Held as a String, not a number, so it is shown as given and needs parsing before any
     * arithmetic.
     */
    public String number;//购买人数

    public String rules;  //购买规则内容
    /**
     * rules, vn, group and price share names and types with fields of
     * RecommendCourseBean.DataBean.ListBean, but no code here copies values between them.
     */
    public int vn;//课程ID
    public int group;  //购买类型

    @Override
    public String toString() {
        return "RecommendUiBean{" +
                "title='" + title + '\'' +
                ", details='" + details + '\'' +
                ", funPoints='" + funPoints + '\'' +
                ", teachers=" + teachers +
                ", tag='" + tag + '\'' +
                ", resourceId=" + resourceId +
                ", isOpening=" + isOpening +
                ", price='" + price + '\'' +
                ", priceTag=" + priceTag +
                ", number='" + number + '\'' +
                ", rules='" + rules + '\'' +
                ", vn=" + vn +
                ", group=" + group +
                '}';
    }

    public String getDetails() {
        return details;
    }

    public String getFunPoints() {
        return funPoints;
    }

    public int getGroup() {
        return group;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public int getPriceTag() {
        return priceTag;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getRules() {
        return rules;
    }

    public String getTag() {
        return tag;
    }

    public List<AbaseBean> getTeachers() {
        return teachers;
    }

    public String getTitle() {
        return title;
    }

    public int getVn() {
        return vn;
    }

    /**
     * The accessors are isOpening()/setOpening(boolean), so the property name that JavaBeans-style
     * tools derive is 'opening' even though the field is isOpening.
     */
    public boolean isOpening() {
        return isOpening;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setFunPoints(String funPoints) {
        this.funPoints = funPoints;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOpening(boolean opening) {
        isOpening = opening;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceTag(int priceTag) {
        this.priceTag = priceTag;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTeachers(List<AbaseBean> teachers) {
        this.teachers = teachers;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVn(int vn) {
        this.vn = vn;
    }
}
