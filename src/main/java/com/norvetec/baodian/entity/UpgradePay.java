/*
 * Holds three plain values, an end-time String and two ints, with accessors that store and return
 * them unchanged; nothing checks price or vn.
 */
package com.norvetec.baodian.entity;

public class UpgradePay {

    public String EndTime;
    public int vn;
    public int price;

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getVn() {
        return vn;
    }

    public void setVn(int vn) {
        this.vn = vn;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
