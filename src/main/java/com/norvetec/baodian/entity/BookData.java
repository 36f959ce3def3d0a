/*
 * Groups a book's id, name and VIP flag with its chapter list, each chapter carrying its own
 * videos as ChapterVideoData; nothing is checked or copied on the way in.
 */
package com.norvetec.baodian.entity;

import java.util.ArrayList;

/**
 * One book of a course catalogue: its id and name, whether the user holds it as VIP, and its
 * chapters.
 */
public class BookData {

    public int bookID;
    public String bookName;
    public boolean isVip;
    public ArrayList<ChapterVideoData> data;

    public int getBookID() {
        return bookID;
    }

    public void setBookID(int bookID) {
        this.bookID = bookID;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * Bean-style tools name this property vip, not isVip, because the boolean getter drops the is
     * prefix.
     */
    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public ArrayList<ChapterVideoData> getData() {
        return data;
    }

    public void setData(ArrayList<ChapterVideoData> data) {
        this.data = data;
    }
}
