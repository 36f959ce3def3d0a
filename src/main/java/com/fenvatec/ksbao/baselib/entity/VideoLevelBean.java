/*
 * Models a video list response: msg and status wrap a list of DataBean entries. Each entry
 * describes one video through book, chapter, name and code strings, a play-auth string, a request
 * id and a size, plus a nested VideoMetaBean with cover address, duration, status, title and video
 * id. Every field is public with plain getters and setters. No method checks or converts values,
 * so anything never set stays null, zero or 0.0.
 */
package com.fenvatec.ksbao.baselib.entity;

import java.util.List;

/**
 * 视频列表数据模型
 */
public class VideoLevelBean {

    public String msg;
    public int status;
    /**
     * This is null, not an empty list, until setData runs or the response is filled in, so callers
     * that iterate it must check for null first.
     */
    public List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * ChapterMenu, PlayAuth, RequestId and VideoMeta start with a capital letter, while their
     * accessors use conventional names such as getPlayAuth.
     */
    public static class DataBean {

        public String bookName;
        public String ChapterMenu;
        public String PlayAuth;
        public String RequestId;
        /**
         * Because this is an int, a value above Integer.MAX_VALUE cannot be stored here.
         */
        public int size;
        public String videoCode;
        public String videoName;
        /**
         * This is null when no metadata was set, so getVideoMeta().getTitle() would then throw a
         * NullPointerException.
         */
        public VideoMetaBean VideoMeta;

        public String getBookName() {
            return bookName;
        }

        public String getChapterMenu() {
            return ChapterMenu;
        }

        public String getPlayAuth() {
            return PlayAuth;
        }

        public String getRequestId() {
            return RequestId;
        }

        public int getSize() {
            return size;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public String getVideoName() {
            return videoName;
        }

        public VideoMetaBean getVideoMeta() {
            return VideoMeta;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setChapterMenu(String ChapterMenu) {
            this.ChapterMenu = ChapterMenu;
        }

        public void setPlayAuth(String PlayAuth) {
            this.PlayAuth = PlayAuth;
        }

        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoMeta(VideoMetaBean VideoMeta) {
            this.VideoMeta = VideoMeta;
        }

        public static class VideoMetaBean {

            public String CoverURL;
            /**
             * Duration is held as a double, unlike size in the outer class, so fractional values
             * are kept; this class does not fix the unit.
             */
            public double Duration;
            /**
             * This Status is a String, while the outer response's status is an int.
             */
            public String Status;
            public String Title;
            public String VideoId;

            public String getCoverURL() {
                return CoverURL;
            }

            public double getDuration() {
                return Duration;
            }

            public String getStatus() {
                return Status;
            }

            public String getTitle() {
                return Title;
            }

            public String getVideoId() {
                return VideoId;
            }

            public void setCoverURL(String CoverURL) {
                this.CoverURL = CoverURL;
            }

            public void setDuration(double Duration) {
                this.Duration = Duration;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setVideoId(String VideoId) {
                this.VideoId = VideoId;
            }
        }
    }
}
