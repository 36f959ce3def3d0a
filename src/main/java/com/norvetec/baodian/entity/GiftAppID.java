/*
 * Keeps appID and name next to giftCount and sel in one object, so a list of these carries both
 * the choices and what is picked; nothing here enforces giftCount as a limit on how many entries
 * are picked.
 */
package com.norvetec.baodian.entity;

/**
 * One subject a group purchase may include: its app id and name from the server, plus how many
 * subjects the group lets the user pick and whether this one is picked.
 */
public class GiftAppID {
    public int appID;
    public String name;
    public int giftCount;
    public boolean sel;

    public int getAppID() {
        return appID;
    }

    public void setAppID(int appID) {
        this.appID = appID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    /**
     * A get prefix on a boolean; sel starts false.
     */
    public boolean getSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
