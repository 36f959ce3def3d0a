/*
 * Read-only envelope with getters only, holding one DataBean per update day.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Answer of the video update log (/api/video/getVideoLogList): one entry per update day with the
 * number of videos added and whether the user has looked at it (hitCount 0: not yet).
 */
public class UpdateVideoBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as text; no accessor parses it.
         */
        public String updateDate;
        /**
         * The number of videos added that day, as the answer gives it.
         */
        public int videoCout;
        /**
         * An unset hitCount reads 0, which looks the same as "not looked at yet".
         */
        public int hitCount;

        public String getUpdateDate() {
            return updateDate;
        }

        public int getVideoCout() {
            return videoCout;
        }

        public int getHitCount() {
            return hitCount;
        }
    }
}
