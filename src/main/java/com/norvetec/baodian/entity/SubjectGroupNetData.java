/*
 * Read-only, with getters only; both lists use GiftAppID as their element type.
 */
package com.norvetec.baodian.entity;

import java.util.ArrayList;

/**
 * Subjects a group purchase or charge code may include: giftCount is how many of them the user
 * picks, as text; giftAppID lists them for a purchase, giftList for a charge code.
 */
public class SubjectGroupNetData {
    /**
     * Text, so it must be parsed before it can be used as a number.
     */
    public String giftCount;
    public ArrayList<GiftAppID> giftAppID;
    /**
     * Either list may be null, so check the one that applies before iterating.
     */
    public ArrayList<GiftAppID> giftList;

    public String getGiftCount() {
        return giftCount;
    }

    public ArrayList<GiftAppID> getGiftAppID() {
        return giftAppID;
    }

    public ArrayList<GiftAppID> getGiftList() {
        return giftList;
    }
}
