/*
 * Describes a response with an int status, a message and a list of DataBean records, each a flat
 * set of ids, names, prices, version data, timing and purchase options. Accessors only read and
 * write the public fields and never convert between the text and numeric forms the fields mix.
 * Field names keep their capitalized spelling, so a mapper that binds by field name, such as Gson
 * with default settings, needs them to match response keys exactly.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class CourseSpellBean {

    public int status;
    public String msg;
    /**
     * Null if the response has no data key and empty if it has an empty array, so callers should
     * handle both cases before iterating.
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

    /**
     * One record per array element. Int fields default to 0 and reference fields to null when a
     * key is absent, so a 0 cannot be told apart from a missing value.
     */
    public static class DataBean {
        public int AppClassId;
        public int AppID;
        public String AppName;
        public String AppCName;
        public String AppEName;
        public int Enable;
        /**
         * Price and SubPrice are strings, while DiscountPrice, GroupBuyPrice, FullPrice and
         * FakePrice are ints, so comparing them needs explicit parsing. For example, new
         * java.math.BigDecimal(Price) turns "99.00" into a value that can be compared with
         * FullPrice.
         */
        public String Price;
        public String SubPrice;
        public int SubCount;
        public int DiscountPrice;
        public String BuyPage;
        public int BuyListHide;
        /**
         * HasAuth, Remark, VipEndTime and SubList are declared as Object, so their runtime type
         * depends on the JSON value, and callers must check with instanceof before casting. Under
         * Gson's default handling, for example, a JSON string arrives as a String and a number as
         * a Double.
         */
        public Object HasAuth;
        public int OrderID;
        public int Group;
        public int VnOrder;
        public int AppVer;
        public String VerName;
        /**
         * VerJson and ExtJson hold text that this class never parses; a caller that needs their
         * contents must parse the string itself.
         */
        public String VerJson;
        public String Content;
        public String ExtJson;
        public String PointName;
        public Object Remark;
        /**
         * Lowercase, unlike its neighbors, so its expected key differs in case from the others;
         * its accessors are getIsVip and setIsVip.
         */
        public int isVip;
        public Object VipEndTime;
        public int FixedEndTime;
        /**
         * End time appears in three forms: EndTime as text, FixedEndTime as an int and VipEndTime
         * as an untyped Object, and none is converted here.
         */
        public String EndTime;
        public int CanGroupBuy;
        public int GroupBuyPrice;
        public int FullPrice;
        public int FakePrice;
        public int FakeOrderId;
        public Object SubList;
        /**
         * The element type is unknown, so readers can only treat elements as Object, and
         * setUpgrade accepts a list of any element type.
         */
        public List<?> Upgrade;

        public int getAppClassId() {
            return AppClassId;
        }

        public void setAppClassId(int AppClassId) {
            this.AppClassId = AppClassId;
        }

        public int getAppID() {
            return AppID;
        }

        public void setAppID(int AppID) {
            this.AppID = AppID;
        }

        public String getAppName() {
            return AppName;
        }

        public void setAppName(String AppName) {
            this.AppName = AppName;
        }

        public String getAppCName() {
            return AppCName;
        }

        public void setAppCName(String AppCName) {
            this.AppCName = AppCName;
        }

        public String getAppEName() {
            return AppEName;
        }

        public void setAppEName(String AppEName) {
            this.AppEName = AppEName;
        }

        public int getEnable() {
            return Enable;
        }

        public void setEnable(int Enable) {
            this.Enable = Enable;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getSubPrice() {
            return SubPrice;
        }

        public void setSubPrice(String SubPrice) {
            this.SubPrice = SubPrice;
        }

        public int getSubCount() {
            return SubCount;
        }

        public void setSubCount(int SubCount) {
            this.SubCount = SubCount;
        }

        public int getDiscountPrice() {
            return DiscountPrice;
        }

        public void setDiscountPrice(int DiscountPrice) {
            this.DiscountPrice = DiscountPrice;
        }

        public String getBuyPage() {
            return BuyPage;
        }

        public void setBuyPage(String BuyPage) {
            this.BuyPage = BuyPage;
        }

        public int getBuyListHide() {
            return BuyListHide;
        }

        public void setBuyListHide(int BuyListHide) {
            this.BuyListHide = BuyListHide;
        }

        /**
         * Returns the raw Object, so the instanceof check noted on the field applies before any
         * cast.
         */
        public Object getHasAuth() {
            return HasAuth;
        }

        public void setHasAuth(Object HasAuth) {
            this.HasAuth = HasAuth;
        }

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int OrderID) {
            this.OrderID = OrderID;
        }

        public int getGroup() {
            return Group;
        }

        public void setGroup(int Group) {
            this.Group = Group;
        }

        public int getVnOrder() {
            return VnOrder;
        }

        public void setVnOrder(int VnOrder) {
            this.VnOrder = VnOrder;
        }

        public int getAppVer() {
            return AppVer;
        }

        public void setAppVer(int AppVer) {
            this.AppVer = AppVer;
        }

        public String getVerName() {
            return VerName;
        }

        public void setVerName(String VerName) {
            this.VerName = VerName;
        }

        public String getVerJson() {
            return VerJson;
        }

        public void setVerJson(String VerJson) {
            this.VerJson = VerJson;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getExtJson() {
            return ExtJson;
        }

        public void setExtJson(String ExtJson) {
            this.ExtJson = ExtJson;
        }

        public String getPointName() {
            return PointName;
        }

        public void setPointName(String PointName) {
            this.PointName = PointName;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public Object getVipEndTime() {
            return VipEndTime;
        }

        public void setVipEndTime(Object VipEndTime) {
            this.VipEndTime = VipEndTime;
        }

        public int getFixedEndTime() {
            return FixedEndTime;
        }

        public void setFixedEndTime(int FixedEndTime) {
            this.FixedEndTime = FixedEndTime;
        }

        /**
         * Returned as stored; parsing it into a date is left to callers.
         */
        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getCanGroupBuy() {
            return CanGroupBuy;
        }

        public void setCanGroupBuy(int CanGroupBuy) {
            this.CanGroupBuy = CanGroupBuy;
        }

        public int getGroupBuyPrice() {
            return GroupBuyPrice;
        }

        public void setGroupBuyPrice(int GroupBuyPrice) {
            this.GroupBuyPrice = GroupBuyPrice;
        }

        public int getFullPrice() {
            return FullPrice;
        }

        public void setFullPrice(int FullPrice) {
            this.FullPrice = FullPrice;
        }

        public int getFakePrice() {
            return FakePrice;
        }

        public void setFakePrice(int FakePrice) {
            this.FakePrice = FakePrice;
        }

        public int getFakeOrderId() {
            return FakeOrderId;
        }

        public void setFakeOrderId(int FakeOrderId) {
            this.FakeOrderId = FakeOrderId;
        }

        public Object getSubList() {
            return SubList;
        }

        public void setSubList(Object SubList) {
            this.SubList = SubList;
        }

        /**
         * Returns the list itself, so changes made through it alter this record.
         */
        public List<?> getUpgrade() {
            return Upgrade;
        }

        public void setUpgrade(List<?> Upgrade) {
            this.Upgrade = Upgrade;
        }
    }
}
