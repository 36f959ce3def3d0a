/*
 * Holds one advertisement or activity popup entry: its texts, image and link addresses, start and
 * end times, button settings and jump target. Most accessors only read or write a public field,
 * but a few apply rules. The setters for the three image addresses trim whitespace. getClickType
 * forces the click type to 0 for a close-only jump. getXqQQGroup turns an empty string into null.
 * Because every field is public, code that writes the fields directly skips the trimming, and code
 * that reads clickType or xqQQGroup directly sees the raw value.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.constants.PopJumpEnum;

import java.io.Serializable;

import app.log.Logger;

/**
 * 广告的类型
 *
 */
public class ADSItemBeans extends BaseObservable implements Serializable {

    //活动描述
    public String activityContent;
    //开始时间
    public String beginTime;
    //活动按钮文字
    public String btnHotTxt;
    //按钮的图片
    public String btnImgUrl;
    //按钮的链接地址
    public String btnJumpUrl;
    public int btnNums;
    // 是否跳转
    public int clickType;
    //广告的文字按钮
    public String contentBtnTxt;
    //广告的图片
    public String contentImgUrl;
    //结束时间
    public String endTime;
    //活动名称
    public String hotActivityTitle;
    public int id;
    //图片地址
    public String imgUrl;
    public int jumpData;
    //跳转 指向
    public PopJumpEnum jumpEnum;
    public int noTipsType;
    //外部的链接URL地址
    public String outUrl;
    public int prePosition;
    //签名
    public String sign;
    public int splashDownTime;
    //标题
    public String title;
    //广告的类型
    public String type;



    //圈子
    public String xqQQGroup;

    public String innerSign;
    //参加人数
    public String peopleNum = "0";


    public String getActivityContent() {
        return activityContent;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getBtnHotTxt() {
        return btnHotTxt;
    }

    public String getBtnImgUrl() {
        return btnImgUrl;
    }

    public String getBtnJumpUrl() {
        return btnJumpUrl;
    }

    public int getBtnNums() {
        return btnNums;
    }

    /**
     * This getter has a side effect. When jumpEnum is JUMP_ONLY_CLOSE, it overwrites the stored
     * clickType with 0 before returning it, so after one call the field stays 0 even if jumpEnum
     * changes later. For example, clickType 1 with JUMP_ONLY_CLOSE returns 0 and leaves the field
     * at 0. With any other jumpEnum, or null, it returns 1 untouched.
     */
    public int getClickType() {
        if (jumpEnum == PopJumpEnum.JUMP_ONLY_CLOSE) {
            setClickType(0);
        }
        return clickType;
    }

    public String getContentBtnTxt() {
        return contentBtnTxt;
    }

    public String getContentImgUrl() {
        return contentImgUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHotActivityTitle() {
        return hotActivityTitle;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInnerSign() {
        return innerSign;
    }

    public int getJumpData() {
        return jumpData;
    }

    public PopJumpEnum getJumpEnum() {
        return jumpEnum;
    }

    public int getNoTipsType() {
        return noTipsType;
    }

    public String getOutUrl() {
        return outUrl;
    }

    /**
     * Returns "0" rather than null when nothing has set it, because the field starts as "0"; an
     * explicit setPeopleNum(null) still makes this return null.
     */
    public String getPeopleNum() {
        return peopleNum;
    }

    public int getPrePosition() {
        return prePosition;
    }

    public String getSign() {
        return sign;
    }

    public int getSplashDownTime() {
        return splashDownTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * StringUtils.isEmpty counts both null and "" as empty, so callers get null for either and
     * never an empty string. A value holding only spaces is not empty and is returned as is.
     */
    public String getXqQQGroup() {
        if (StringUtils.isEmpty(xqQQGroup)) return null;
        return xqQQGroup;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBtnHotTxt(String btnHotTxt) {
        this.btnHotTxt = btnHotTxt;
    }

    /**
     * The argument must not be null, since trim() is called on it. Leading and trailing whitespace
     * is removed before storing, so " a.png " is kept as "a.png".
     */
    public void setBtnImgUrl(String btnImgUrl) {
        this.btnImgUrl = btnImgUrl.trim();
    }

    public void setBtnJumpUrl(String btnJumpUrl) {
        this.btnJumpUrl = btnJumpUrl;
    }

    public void setBtnNums(int btnNums) {
        this.btnNums = btnNums;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setContentBtnTxt(String contentBtnTxt) {
        this.contentBtnTxt = contentBtnTxt;
    }

    /**
     * Same rule as setBtnImgUrl: a non-null argument is required, and it is stored trimmed.
     */
    public void setContentImgUrl(String contentImgUrl) {
        this.contentImgUrl = contentImgUrl.trim();
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHotActivityTitle(String hotActivityTitle) {
        this.hotActivityTitle = hotActivityTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the trimmed address but logs the untrimmed argument together with its length before
     * and after trimming; inside this method imgUrl names the parameter, not the field. For
     * example, " a.png" logs lengths 6 and 5. A null argument fails at the first trim().
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl.trim();
        Logger.log("----1" + imgUrl.toString() + "=====" + imgUrl.length() + "---" + imgUrl.trim().length());
    }

    public void setInnerSign(String innerSign) {
        this.innerSign = innerSign;
    }

    public void setJumpData(int jumpData) {
        this.jumpData = jumpData;
    }

    public void setJumpEnum(PopJumpEnum jumpEnum) {
        this.jumpEnum = jumpEnum;
    }

    public void setNoTipsType(int noTipsType) {
        this.noTipsType = noTipsType;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSplashDownTime(int splashDownTime) {
        this.splashDownTime = splashDownTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setXqQQGroup(String xqQQGroup) {
        this.xqQQGroup = xqQQGroup;
    }

    @Override
    public String toString() {
        // Leaves out btnHotTxt, jumpData, splashDownTime, sign, innerSign and xqQQGroup. It also
        // reads clickType straight from the field, so it can show a nonzero value that
        // getClickType would replace with 0.
        return "ADSItemBeans{" +
                "type='" + type + '\'' +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", noTipsType=" + noTipsType +
                ", btnImgUrl='" + btnImgUrl + '\'' +
                ", clickType=" + clickType +
                ", prePosition=" + prePosition +
                ", hotActivityTitle='" + hotActivityTitle + '\'' +
                ", activityContent='" + activityContent + '\'' +
                ", peopleNum='" + peopleNum + '\'' +
                ", jumpEnum=" + jumpEnum +
                ", outUrl='" + outUrl + '\'' +
                ", contentImgUrl='" + contentImgUrl + '\'' +
                ", contentBtnTxt='" + contentBtnTxt + '\'' +
                ", btnNums=" + btnNums +
                ", btnJumpUrl='" + btnJumpUrl + '\'' +
                '}';
    }
}
