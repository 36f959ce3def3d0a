/*
 * Wraps a status, a message and the list of books; each BookData nests chapters, and each chapter
 * nests its videos, so the whole catalogue arrives in one object.
 */
package com.norvetec.baodian.entity;

import java.util.ArrayList;

/**
 * The answer of the book course catalogue (/api/video_catalogue by book): the books with their
 * chapters and videos.
 */
public class BookNetData {

    public int status;
    public String msg;
    /**
     * Stays null until set, so iterate it only after a null check.
     */
    public ArrayList<BookData> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<BookData> getData() {
        return data;
    }

    public void setData(ArrayList<BookData> data) {
        this.data = data;
    }
}
