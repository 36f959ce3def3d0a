/*
 * Pairs a book id with the end time of the user's VIP for it; the end time is kept as text and is
 * never parsed here.
 */
package com.norvetec.baodian.entity;

/**
 * One book (question bank / course book) the user holds a VIP purchase of, and when it ends.
 */
public class BookVipSingle {

    public int bookid;
    public String endtime;

    public int getBookid() {
        return bookid;
    }

    public void setBookid(int bookid) {
        this.bookid = bookid;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
