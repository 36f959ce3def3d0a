/*
 * Carries the same seven fields as ShippingAddressBean, with the same names and types. They are
 * public fields with plain accessors that neither check nor convert values.
 */
package com.fenvatec.ksbao.talnevik.model.entity;

public class UserOrderBean {


    /**
     * Count and Status start at 0, and the reference fields start as null until set.
     */
    public int Count;
    /**
     * Typed Object, so any value fits here and a reader must cast it.
     */
    public Object DeliverTime;
    public Object ExpressInfo;
    public String LogTime;
    public String OrderID;
    public int Status;
    public String UserInfo;

    public int getCount() {
        return Count;
    }

    public Object getDeliverTime() {
        return DeliverTime;
    }

    public Object getExpressInfo() {
        return ExpressInfo;
    }

    public String getLogTime() {
        return LogTime;
    }

    public String getOrderID() {
        return OrderID;
    }

    public int getStatus() {
        return Status;
    }

    public String getUserInfo() {
        return UserInfo;
    }

    /**
     * Setters only assign. Because the fields are public, writing them directly skips these
     * methods with the same result.
     */
    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setDeliverTime(Object DeliverTime) {
        this.DeliverTime = DeliverTime;
    }

    public void setExpressInfo(Object ExpressInfo) {
        this.ExpressInfo = ExpressInfo;
    }

    public void setLogTime(String LogTime) {
        this.LogTime = LogTime;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setUserInfo(String UserInfo) {
        this.UserInfo = UserInfo;
    }
}
