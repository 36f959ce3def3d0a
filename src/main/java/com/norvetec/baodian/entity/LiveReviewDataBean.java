/*
 * Holds one ended class as plain fields: an int id and lesson count, and four strings for name,
 * teacher, cover and poster; values are stored as given.
 */
package com.norvetec.baodian.entity;

/**
 * One ended live class: its name, teacher, cover, recording poster and how many lessons it had.
 */
public class LiveReviewDataBean {

    public int id;
    public String name;
    public String liveteacher;
    /**
     * Two image fields, oldbanner and posterUrl, are kept apart so either can be chosen; each is
     * null until set.
     */
    public String oldbanner;
    public String posterUrl;
    /**
     * A stored count, 0 when unset; it is not derived from any lesson list here.
     */
    public int livesubjectcount;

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

    public String getLiveteacher() {
        return liveteacher;
    }

    public void setLiveteacher(String liveteacher) {
        this.liveteacher = liveteacher;
    }

    public String getOldbanner() {
        return oldbanner;
    }

    public void setOldbanner(String oldbanner) {
        this.oldbanner = oldbanner;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public int getLivesubjectcount() {
        return livesubjectcount;
    }

    public void setLivesubjectcount(int livesubjectcount) {
        this.livesubjectcount = livesubjectcount;
    }
}
