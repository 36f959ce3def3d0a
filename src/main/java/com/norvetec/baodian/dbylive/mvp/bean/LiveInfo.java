/*
 * Carries one live session's title, stream URL, id, cover, start time and live and replay flags as
 * a serializable value with public fields and plain accessors.
 */
package com.norvetec.baodian.dbylive.mvp.bean;

import java.io.Serializable;

public class LiveInfo implements Serializable {

    public String title;
    public String url;
    public String uuid;
    public String cover;
    public String startTime;
    public boolean live;
    public boolean replay;

    /**
     * Arguments come in the order uuid, title, url, replay, cover, startTime, live, which differs
     * from the field order. Swapping the two booleans still compiles: passing true for replay and
     * false for live marks the session as a replay that is not live.
     */
    public LiveInfo(String uuid, String title, String url, boolean replay, String cover, String startTime,boolean live) {

        this.uuid = uuid;
        this.title = title;
        this.url = url;
        this.replay = replay;
        this.cover = cover;
        this.startTime = startTime;
        this.live = live;
    }

    public String getTitle() {
        return title;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setReplay(boolean replay) {
        this.replay = replay;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isReplay() {
        return replay;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCover() {
        return cover;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Leaves every String null and both flags false until the setters run.
     */
    public LiveInfo() {
    }
}
