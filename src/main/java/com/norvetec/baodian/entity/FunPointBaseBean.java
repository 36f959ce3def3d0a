/*
 * Holds one item's tag, name, location string and int type, all set by the single constructor,
 * plus an int resId that the constructor does not set.
 */
package com.norvetec.baodian.entity;

public class FunPointBaseBean {
    public String tag;
    public String name;
    public String fpLocation;
    public int type;
    /**
     * Starts at 0 and has no getter or setter, so direct field access is the only way to set or
     * read it.
     */
    public int resId;

    public FunPointBaseBean(String tag, String name, String fpLocation, int type) {
        this.tag = tag;
        this.name = name;
        this.fpLocation = fpLocation;
        this.type = type;
    }

    public String getFpLocation() {
        return fpLocation;
    }

    public void setFpLocation(String fpLocation) {
        this.fpLocation = fpLocation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
