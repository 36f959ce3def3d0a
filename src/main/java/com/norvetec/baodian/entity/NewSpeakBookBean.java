/*
 * Carries one book's bookID, bookName and vipTime together with three flags: pre, plan and
 * vipBook. Everything is exposed through public fields and plain accessors with no checks between
 * them. The flags start as false and the strings as null until they are set.
 */
package com.norvetec.baodian.entity;

public class NewSpeakBookBean {
    /**
     * The boolean getters use the is prefix (isPre, isPlan, isVipBook), following the JavaBeans
     * naming convention for boolean properties.
     */
    public boolean pre,plan,vipBook;
    public int bookID;
    public String bookName,vipTime;

    public int getBookID() {
        return bookID;
    }

    public String getBookName() {
        return bookName;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isPlan() {
        return plan;
    }

    public boolean isPre() {
        return pre;
    }

    public boolean isVipBook() {
        return vipBook;
    }

    public void setBookID(int bookID) {
        this.bookID = bookID;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setPlan(boolean plan) {
        this.plan = plan;
    }

    public void setPre(boolean pre) {
        this.pre = pre;
    }

    public void setVipBook(boolean vipBook) {
        this.vipBook = vipBook;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }
}
