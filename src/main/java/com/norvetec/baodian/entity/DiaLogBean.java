/*
 * Holds a response made of a message, an int status and a list of DataBean records. Each record is
 * a flat set of app, version, price, order and flag fields. Nothing here computes or checks a
 * value: every getter returns its field and every setter stores its argument. The class only
 * carries data between the code that fills it and the code that reads it.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * 消息可推送的通知对话框
 */
public class DiaLogBean {

    public String msg;
    /**
     * Kept as a raw int; this class gives no meaning to its values.
     */
    public int status;
    /**
     * Null until set, and stored by reference, not copied.
     */
    public List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a record can be created without an enclosing DiaLogBean. Field names keep
     * their capitalized spelling, and the accessors are named to match them.
     */
    public static class DataBean {

        public int AppID;
        /**
         * Content and EndTime are kept as Strings; nothing here parses the end time.
         */
        public String Content;
        public String EndTime;
        public String VerName;
        public int SubCount;
        /**
         * GroupBuyPrice, FullPrice, DiscountPrice and FakePrice are ints, while Price and SubPrice
         * are Strings. No conversion or check links the two forms in this class.
         */
        public int GroupBuyPrice;
        public int FullPrice;
        public int DiscountPrice;
        public String Price;
        public int OrderID;
        public int FakePrice;
        public int FakeOrderId;
        /**
         * Enable, HasAuth, CanGroupBuy, isVip, BuyListHide and FixedEndTime are ints, not
         * booleans. Any test of them has to compare numbers.
         */
        public int Enable;
        public String AppName;
        public int Group;
        public String AppEName;
        public int FixedEndTime;
        public int HasAuth;
        public int CanGroupBuy;
        /**
         * The only lowercase-initial field in this record; its accessors are getIsVip and
         * setIsVip.
         */
        public int isVip;
        public String PointName;
        public String SubPrice;
        public String AppCName;
        public int AppVer;
        public int BuyListHide;
        /**
         * VerJson and ExtJson hold raw text; nothing in this class parses them.
         */
        public String VerJson;
        public String ExtJson;
        public String BuyPage;
        public int AppClassId;
        /**
         * Remark and SubList are typed as Object and Upgrade as List<?>. A reader must inspect or
         * cast their contents before use.
         */
        public Object Remark;
        public Object SubList;
        public List<?> Upgrade;

        public int getAppID() {
            return AppID;
        }

        public void setAppID(int AppID) {
            this.AppID = AppID;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getVerName() {
            return VerName;
        }

        public void setVerName(String VerName) {
            this.VerName = VerName;
        }

        public int getSubCount() {
            return SubCount;
        }

        public void setSubCount(int SubCount) {
            this.SubCount = SubCount;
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

        public int getDiscountPrice() {
            return DiscountPrice;
        }

        public void setDiscountPrice(int DiscountPrice) {
            this.DiscountPrice = DiscountPrice;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int OrderID) {
            this.OrderID = OrderID;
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

        public int getEnable() {
            return Enable;
        }

        public void setEnable(int Enable) {
            this.Enable = Enable;
        }

        public String getAppName() {
            return AppName;
        }

        public void setAppName(String AppName) {
            this.AppName = AppName;
        }

        public int getGroup() {
            return Group;
        }

        public void setGroup(int Group) {
            this.Group = Group;
        }

        public String getAppEName() {
            return AppEName;
        }

        public void setAppEName(String AppEName) {
            this.AppEName = AppEName;
        }

        public int getFixedEndTime() {
            return FixedEndTime;
        }

        public void setFixedEndTime(int FixedEndTime) {
            this.FixedEndTime = FixedEndTime;
        }

        public int getHasAuth() {
            return HasAuth;
        }

        public void setHasAuth(int HasAuth) {
            this.HasAuth = HasAuth;
        }

        public int getCanGroupBuy() {
            return CanGroupBuy;
        }

        public void setCanGroupBuy(int CanGroupBuy) {
            this.CanGroupBuy = CanGroupBuy;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getPointName() {
            return PointName;
        }

        public void setPointName(String PointName) {
            this.PointName = PointName;
        }

        public String getSubPrice() {
            return SubPrice;
        }

        public void setSubPrice(String SubPrice) {
            this.SubPrice = SubPrice;
        }

        public String getAppCName() {
            return AppCName;
        }

        public void setAppCName(String AppCName) {
            this.AppCName = AppCName;
        }

        public int getAppVer() {
            return AppVer;
        }

        public void setAppVer(int AppVer) {
            this.AppVer = AppVer;
        }

        public int getBuyListHide() {
            return BuyListHide;
        }

        public void setBuyListHide(int BuyListHide) {
            this.BuyListHide = BuyListHide;
        }

        public String getVerJson() {
            return VerJson;
        }

        public void setVerJson(String VerJson) {
            this.VerJson = VerJson;
        }

        public String getExtJson() {
            return ExtJson;
        }

        public void setExtJson(String ExtJson) {
            this.ExtJson = ExtJson;
        }

        public String getBuyPage() {
            return BuyPage;
        }

        public void setBuyPage(String BuyPage) {
            this.BuyPage = BuyPage;
        }

        public int getAppClassId() {
            return AppClassId;
        }

        public void setAppClassId(int AppClassId) {
            this.AppClassId = AppClassId;
        }

        /**
         * Returns the untyped Remark value exactly as it was stored.
         */
        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public Object getSubList() {
            return SubList;
        }

        public void setSubList(Object SubList) {
            this.SubList = SubList;
        }

        /**
         * Elements come back as wildcard-typed values, so adding to this list through the getter
         * is not allowed at compile time.
         */
        public List<?> getUpgrade() {
            return Upgrade;
        }

        public void setUpgrade(List<?> Upgrade) {
            this.Upgrade = Upgrade;
        }
    }
}
