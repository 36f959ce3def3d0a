/*
 * Holds a msg/status/data result whose data carries two separate lists: course entries (ListBean)
 * with pricing, ordering and rule fields, and app descriptions (AppInfoBean). Nothing here links
 * an entry in one list to the other, fills one list from the other, or checks any value; each
 * nested class only stores what it is given and prints it in toString. Absent numbers read as 0
 * and absent strings, objects and lists as null, so callers must null-check both lists before
 * iterating.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class RecommendCourseBean {

    public String msg;
    public DataBean data;
    /**
     * Primitive int, so a missing status is indistinguishable from 0.
     */
    public int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {
        public List<ListBean> list;
        /**
         * Independent of list: the two lists need not have equal length or matching order.
         */
        public List<AppInfoBean> appInfo;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference itself, not a copy, so later changes to that list
         * show up here; setAppInfo works the same way.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<AppInfoBean> getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(List<AppInfoBean> appInfo) {
            this.appInfo = appInfo;
        }

        /**
         * One course entry; every field is public and mirrored by a getter/setter pair, and
         * toString prints all eighteen fields in declaration order.
         */
        public static class ListBean {

            /**
             * appID, vn, appClassID, orderID, vnOrder, group and sales are ints that default to 0,
             * so an absent value reads as 0.
             */
            public int appID;
            public int vn;
            public String vname;
            /**
             * enable, buyListHide and collage are plain ints, not booleans; this class attaches no
             * meaning to any value and does not restrict their range.
             */
            public int enable;
            /**
             * price is text while fullPrice is an int, so the two cannot be compared or summed
             * without parsing price first.
             */
            public String price;
            public int appClassID;
            public int fullPrice;
            public int buyListHide;
            public int orderID;
            public int vnOrder;
            public int collage;
            /**
             * Kept as a raw String; nothing in this class parses it, and the same is true of
             * rules, vnJson and content.
             */
            public String extJson;
            /**
             * Object-typed, so any value fits; check the runtime type before casting.
             */
            public Object remark;
            public int group;
            public String rules;
            public String vnJson;
            public String content;
            public int sales;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public int getVn() {
                return vn;
            }

            public void setVn(int vn) {
                this.vn = vn;
            }

            public String getVname() {
                return vname;
            }

            public void setVname(String vname) {
                this.vname = vname;
            }

            public int getEnable() {
                return enable;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getAppClassID() {
                return appClassID;
            }

            public void setAppClassID(int appClassID) {
                this.appClassID = appClassID;
            }

            public int getFullPrice() {
                return fullPrice;
            }

            public void setFullPrice(int fullPrice) {
                this.fullPrice = fullPrice;
            }

            public int getBuyListHide() {
                return buyListHide;
            }

            public void setBuyListHide(int buyListHide) {
                this.buyListHide = buyListHide;
            }

            public int getOrderID() {
                return orderID;
            }

            public void setOrderID(int orderID) {
                this.orderID = orderID;
            }

            public int getVnOrder() {
                return vnOrder;
            }

            public void setVnOrder(int vnOrder) {
                this.vnOrder = vnOrder;
            }

            public int getCollage() {
                return collage;
            }

            public void setCollage(int collage) {
                this.collage = collage;
            }

            public String getExtJson() {
                return extJson;
            }

            public void setExtJson(String extJson) {
                this.extJson = extJson;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public int getGroup() {
                return group;
            }

            public void setGroup(int group) {
                this.group = group;
            }

            public String getRules() {
                return rules;
            }

            public void setRules(String rules) {
                this.rules = rules;
            }

            public String getVnJson() {
                return vnJson;
            }

            public void setVnJson(String vnJson) {
                this.vnJson = vnJson;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            /**
             * String fields are wrapped in quotes and the int and Object fields are not; a null
             * String prints as 'null' inside the quotes.
             */
            @Override
            public String toString() {
                return "ListBean{" +
                        "appID=" + appID +
                        ", vn=" + vn +
                        ", vname='" + vname + '\'' +
                        ", enable=" + enable +
                        ", price='" + price + '\'' +
                        ", appClassID=" + appClassID +
                        ", fullPrice=" + fullPrice +
                        ", buyListHide=" + buyListHide +
                        ", orderID=" + orderID +
                        ", vnOrder=" + vnOrder +
                        ", collage=" + collage +
                        ", extJson='" + extJson + '\'' +
                        ", remark=" + remark +
                        ", group=" + group +
                        ", rules='" + rules + '\'' +
                        ", vnJson='" + vnJson + '\'' +
                        ", content='" + content + '\'' +
                        ", sales=" + sales +
                        '}';
            }
        }

        /**
         * App description entry whose field names start with capitals (AppID, AppEName, AppName,
         * CName, AppEndTime), so anything matching fields by name must use these exact spellings,
         * while the getters follow the usual getAppID form.
         */
        public static class AppInfoBean {

            public int AppID;
            public String AppEName;
            public String AppName;
            public String CName;
            /**
             * Object-typed and null until set; its value type is not fixed here.
             */
            public Object AppEndTime;

            /**
             * Returns the capitalized AppID field; ListBean keeps its own lowercase appID, so the
             * two classes' ids live in separately named fields.
             */
            public int getAppID() {
                return AppID;
            }

            public void setAppID(int AppID) {
                this.AppID = AppID;
            }

            public String getAppEName() {
                return AppEName;
            }

            public void setAppEName(String AppEName) {
                this.AppEName = AppEName;
            }

            public String getAppName() {
                return AppName;
            }

            public void setAppName(String AppName) {
                this.AppName = AppName;
            }

            public String getCName() {
                return CName;
            }

            public void setCName(String CName) {
                this.CName = CName;
            }

            public Object getAppEndTime() {
                return AppEndTime;
            }

            public void setAppEndTime(Object AppEndTime) {
                this.AppEndTime = AppEndTime;
            }

            @Override
            public String toString() {
                return "AppInfoBean{" +
                        "AppID=" + AppID +
                        ", AppEName='" + AppEName + '\'' +
                        ", AppName='" + AppName + '\'' +
                        ", CName='" + CName + '\'' +
                        ", AppEndTime=" + AppEndTime +
                        '}';
            }
        }
    }
}
