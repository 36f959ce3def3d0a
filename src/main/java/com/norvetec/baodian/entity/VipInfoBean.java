/*
 * Holds a parsed response listing VipAppBean entries, each with an app id, names, version fields,
 * an order and an end time. Every level implements Serializable, so a whole response can go
 * through Java serialization as long as the list inside it is serializable too. The nested types
 * are static, so they can be built without an outer instance. VipAppBean adds equality over all
 * nine fields, a matching hashCode, and a natural ordering by VnOrder, so a list of them can be
 * sorted with Collections.sort.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class VipInfoBean implements Serializable{

    public String msg;
    public DataBean data;
    public int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "VipInfoBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    public static class DataBean implements Serializable{
        public List<VipAppBean> VipApp;

        public List<VipAppBean> getVipApp() {
            return VipApp;
        }

        public void setVipApp(List<VipAppBean> vipApp) {
            VipApp = vipApp;
        }

        /**
         * Implements the raw Comparable, so compareTo takes Object and casts it. Comparing against
         * anything but a VipAppBean throws ClassCastException.
         */
        public static class VipAppBean implements Serializable,Comparable{

            public int AppID;
            public String AppName;
            public String AppEName;
            public String CName;
            public int AppVn;
            public int OrderID;
            public Integer VnOrder;
            public String AppVnName;
            public String EndTime;

            @Override
            public int compareTo(Object o) {
                // Compares the other item's VnOrder against this one's, which reverses the usual
                // order, so sorting puts larger VnOrder first. For example, with this item at 1
                // and the other at 3, Integer 3 compared to 1 is positive, so this item sorts
                // after the other. Both VnOrder values must be set, since getVnOrder unboxes to
                // int.
                return Integer.valueOf(((VipAppBean)o).getVnOrder()).compareTo(VnOrder);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o)
                    return true;
                // Checks the exact class rather than using instanceof, so a subclass instance
                // never equals a VipAppBean.
                if (o == null || VipAppBean.class != o.getClass())
                    return false;
                VipAppBean vipAppBean = (VipAppBean) o;
                // Compares the int fields with == and the String and Integer fields with
                // Objects.equals, which treats two nulls as equal.
                return AppID == vipAppBean.AppID &&
                        AppVn == vipAppBean.AppVn &&
                        OrderID == vipAppBean.OrderID &&
                        Objects.equals(AppName, vipAppBean.AppName) &&
                        Objects.equals(AppEName, vipAppBean.AppEName) &&
                        Objects.equals(CName, vipAppBean.CName) &&
                        Objects.equals(VnOrder, vipAppBean.VnOrder) &&
                        Objects.equals(AppVnName, vipAppBean.AppVnName) &&
                        Objects.equals(EndTime, vipAppBean.EndTime);
            }

            @Override
            public int hashCode() {
                // Hashes the same nine fields that equals compares, so equal beans give equal hash
                // codes and work as HashMap keys or HashSet members.
                return Objects.hash(AppID, AppName, AppEName, CName, AppVn, OrderID, VnOrder, AppVnName, EndTime);
            }

            public String getAppEName() {
                return AppEName;
            }

            public int getAppID() {
                return AppID;
            }

            public String getAppName() {
                return AppName;
            }

            /**
             * Returns Integer although AppVn is an int, so the value is boxed and never null.
             */
            public Integer getAppVn() {
                return AppVn;
            }

            public String getAppVnName() {
                return AppVnName;
            }

            public String getCName() {
                return CName;
            }

            public String getEndTime() {
                return EndTime;
            }

            public int getOrderID() {
                return OrderID;
            }

            /**
             * VnOrder must be non-null here, because unboxing a null Integer throws
             * NullPointerException.
             */
            public int getVnOrder() {
                return VnOrder;
            }

            public void setAppEName(String appEName) {
                AppEName = appEName;
            }

            public void setAppID(int appID) {
                AppID = appID;
            }

            public void setAppName(String appName) {
                AppName = appName;
            }

            public void setAppVn(int appVn) {
                AppVn = appVn;
            }

            public void setAppVnName(String appVnName) {
                AppVnName = appVnName;
            }

            public void setCName(String CName) {
                this.CName = CName;
            }

            public void setEndTime(String endTime) {
                EndTime = endTime;
            }

            public void setOrderID(int orderID) {
                OrderID = orderID;
            }

            public void setVnOrder(int vnOrder) {
                VnOrder = vnOrder;
            }

            @Override
            public String toString() {
                return "VipAppBean{" +
                        "AppID=" + AppID +
                        ", AppName='" + AppName + '\'' +
                        ", AppEName='" + AppEName + '\'' +
                        ", CName='" + CName + '\'' +
                        ", AppVn=" + AppVn +
                        ", OrderID=" + OrderID +
                        ", VnOrder=" + VnOrder +
                        ", AppVnName='" + AppVnName + '\'' +
                        ", EndTime='" + EndTime + '\'' +
                        '}';
            }
        }
    }
}
