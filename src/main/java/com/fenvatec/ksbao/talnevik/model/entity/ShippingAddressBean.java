/*
 * Holds seven values: two ints, three strings and two untyped objects. They sit in public fields
 * with matching getters and setters that neither check nor convert anything. Count and Status
 * default to 0 and the other fields default to null until they are set.
 */
package com.fenvatec.ksbao.talnevik.model.entity;

public class ShippingAddressBean {



    /**
     * Count : 0
     * DeliverTime : null
     * ExpressInfo : null
     * LogTime : null
     * OrderID : null
     * Status : 0
     * UserInfo : null
     */

    public int Count;
    /**
     * DeliverTime and ExpressInfo are typed Object, so they accept any value and a reader must
     * cast what it gets back.
     */
    public Object DeliverTime;
    public Object ExpressInfo;
    /**
     * LogTime, OrderID and UserInfo are kept as plain strings, and their content is never parsed.
     */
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
     * Each setter only assigns. The fields are public, so a direct write has the same effect
     * without the setter.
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
