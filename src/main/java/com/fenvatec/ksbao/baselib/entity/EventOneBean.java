/*
 * Plain mutable holder. The public fields and the getters and setters reach the same values.
 */
package com.fenvatec.ksbao.baselib.entity;

/**
 * An app-wide event sent over EventBus: tag names the screen or action it is for, time carries a
 * short value (a status message, an operation code), id the record concerned (a video's id).
 */
public class EventOneBean {

    public String tag;
    public String time;
    /**
     * 0 whenever the sender never set it.
     */
    public long id;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
