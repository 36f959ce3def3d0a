/*
 * Holds one answer of a video-progress request as a plain mutable holder. The outer object carries
 * the status and a nested DataBean with the video's numbers. Every field is public and also has a
 * getter and setter, so both paths read and write the same value.
 */
package com.norvetec.baodian.entity;

/**
 * The watching progress of one video: a status code (200 is success) and the video's id, the
 * percent watched and the position reached. progress may carry a fraction, so it is kept as a
 * string and parsed by the callers.
 */
public class VideoProgressBean {

    public int status;
    /**
     * Null until it is set; getData returns the null unchanged, and toString prints it as null.
     */
    public DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "VideoProgressBean{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        public int videoID;
        /**
         * An int, so unlike progress it holds whole numbers only.
         */
        public int percent;
        public String progress;

        public int getVideoID() {
            return videoID;
        }

        public void setVideoID(int videoID) {
            this.videoID = videoID;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "videoID=" + videoID +
                    ", percent=" + percent +
                    ", progress='" + progress + '\'' +
                    '}';
        }
    }
}
