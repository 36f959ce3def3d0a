/*
 * Holds the vip flag as an int together with the chapter list; the accessors neither copy nor
 * check.
 */
package com.norvetec.baodian.entity;

import java.util.ArrayList;

/**
 * The chapters of one lecture book (/api/video_catalogue by book, hierarchy 1) and isVip, 1 when the
 * user holds the book.
 */
public class VideoChapterData {

    public int isVip;
    public ArrayList<ChapterData> childs;

    /**
     * Returns the int itself, not a boolean, so callers compare it with 1. setVip writes the same
     * field.
     */
    public int isVip() {
        return isVip;
    }

    public void setVip(int isVip) {
        this.isVip = isVip;
    }

    public ArrayList<ChapterData> getChilds() {
        return childs;
    }

    public void setChilds(ArrayList<ChapterData> childs) {
        this.childs = childs;
    }
}
