/*
 * Holds a reply made of an int status, a message and a list of video entries, each entry carrying
 * its own nested metadata object. Every class here is a plain holder: public fields paired with
 * getters and setters that read or write that same field with no checks, copies or conversion, so
 * code may use either path and see the same value. Until something is assigned, object fields and
 * lists are null, int fields are 0 and the double is 0.0.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class NewVideoRequestBean {

    /**
     * The getter returns this exact list reference, so changes made to the returned list are seen
     * by every later reader of the bean; it stays null when never set.
     */
    public List<DataBean> data;
    public int status;
    public String msg;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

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

    /**
     * One video entry; its VideoMeta is a separate object that stays null unless set, so callers
     * reading nested fields such as the title or cover must check it first.
     */
    public static class DataBean {

        public String ChapterMenu;
        public String PlayAuth;
        public String RequestId;
        public String videoCode;
        public VideoMetaBean VideoMeta;
        public String videoName;
        public String bookName;

        public String getChapterMenu() {
            return ChapterMenu;
        }

        public void setChapterMenu(String ChapterMenu) {
            this.ChapterMenu = ChapterMenu;
        }

        public String getPlayAuth() {
            return PlayAuth;
        }

        public void setPlayAuth(String PlayAuth) {
            this.PlayAuth = PlayAuth;
        }

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        public VideoMetaBean getVideoMeta() {
            return VideoMeta;
        }

        public void setVideoMeta(VideoMetaBean VideoMeta) {
            this.VideoMeta = VideoMeta;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public static class VideoMetaBean {

            public String CoverURL;
            /**
             * Stored as a double with no unit or range applied here; the default of 0.0 cannot be
             * told apart from a real zero.
             */
            public double Duration;
            public String Status;
            public String Title;
            public String VideoId;

            public String getCoverURL() {
                return CoverURL;
            }

            public void setCoverURL(String CoverURL) {
                this.CoverURL = CoverURL;
            }

            public double getDuration() {
                return Duration;
            }

            public void setDuration(double Duration) {
                this.Duration = Duration;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getVideoId() {
                return VideoId;
            }

            public void setVideoId(String VideoId) {
                this.VideoId = VideoId;
            }
        }
    }
}
