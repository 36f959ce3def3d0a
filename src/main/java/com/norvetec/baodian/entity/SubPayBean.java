/*
 * Mixes the subject's own values with sel, a choice state, in one mutable object with plain
 * accessors.
 */
package com.norvetec.baodian.entity;

/**
 * One subject of a single-book class: id, name, price text, end time, whether the user already
 * has it and whether it is ticked for purchase.
 */
public class SubPayBean {
    public int id;
    public String name;
    /**
     * Text, not a number, so any sum or comparison needs parsing first.
     */
    public String price;
    public String endTime;
    /**
     * Defaults to false, so an unset value reads as not yet held.
     */
    public boolean vip;
    /**
     * Starts false. setSel changes only this row, so any rule about which rows may be ticked
     * together belongs to the caller.
     */
    public boolean sel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
