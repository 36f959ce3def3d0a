/*
 * Holds the response for playing another video: status, msg and a VideoBean. That VideoBean reuses
 * VideoPlayerBean.AliVideoBean for its videoUrl and adds an untyped note.
 */
package com.norvetec.baodian.entity;

/**
 * 其他视频的播放的实体类
 */
public class VideoOtherPlayerBean {
   public String msg;
    public int status;
    public VideoBean data;

    public VideoBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(VideoBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "VideoOtherPlayerBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * Inner and non-static, so each VideoBean needs an enclosing VideoOtherPlayerBean to be
     * created and keeps a reference to it.
     */
    public class VideoBean{
        public VideoPlayerBean.AliVideoBean videoUrl;
        /**
         * Object-typed; toString prints it through its own toString, or as null when unset.
         */
        public Object note;

        public Object getNote() {
            return note;
        }

        public VideoPlayerBean.AliVideoBean getVideoUrl() {
            return videoUrl;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public void setVideoUrl(VideoPlayerBean.AliVideoBean videoUrl) {
            this.videoUrl = videoUrl;
        }

        @Override
        public String toString() {
            return "VideoBean{" +
                    "videoUrl=" + videoUrl +
                    ", note=" + note +
                    '}';
        }
    }


}
