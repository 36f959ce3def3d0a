/*
 * Holds the video-playback response: status, msg and an AliVideoBean. The AliVideoBean carries a
 * request ID, a play-auth string and a VideoMetaBean with the video's ID, title, cover URL,
 * duration and status. AliVideoBean and VideoMetaBean are inner, non-static classes, so building a
 * VideoMetaBean needs an AliVideoBean, which in turn needs a VideoPlayerBean. VideoOtherPlayerBean
 * reuses AliVideoBean as the type of its videoUrl.
 */
package com.norvetec.baodian.entity;

/**
 * 视频播放的实体类型
 */
public class VideoPlayerBean {
    public int status;
    public String msg;
    /**
     * Null until set; getData returns it unchanged.
     */
    public AliVideoBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public AliVideoBean getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(AliVideoBean data) {
        this.data = data;
    }

    public class AliVideoBean {
        public String RequestId;
        public VideoMetaBean VideoMeta;
        /**
         * Stored and returned exactly as given, with no check on its content.
         */
        public String PlayAuth;

        public String getRequestId() {
            return RequestId;
        }

        public VideoMetaBean getVideoMeta() {
            return VideoMeta;
        }

        public String getPlayAuth() {
            return PlayAuth;
        }

        /**
         * The parameter shares the field's exact name and shadows it, so this. is needed for the
         * assignment to land on the field.
         */
        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }

        public void setVideoMeta(VideoMetaBean VideoMeta) {
            this.VideoMeta = VideoMeta;
        }

        public void setPlayAuth(String PlayAuth) {
            this.PlayAuth = PlayAuth;
        }

        /**
         * Inner to AliVideoBean, so each instance keeps a reference to the AliVideoBean it was
         * created through.
         */
        public class VideoMetaBean {
            public String VideoId;
            public String Title;
            public String CoverURL;
            /**
             * A double, so fractional values survive. This class fixes no unit for it.
             */
            public double Duration;
            /**
             * A String, unlike the envelope's int status; the two are separate fields and nothing
             * here links them.
             */
            public String Status;

            public String getVideoId() {
                return VideoId;
            }

            public String getTitle() {
                return Title;
            }

            public String getCoverURL() {
                return CoverURL;
            }

            public double getDuration() {
                return Duration;
            }

            public String getStatus() {
                return Status;
            }

            public void setVideoId(String VideoId) {
                this.VideoId = VideoId;
            }

            public void setTitle(String Title) {
                this.Title = Title;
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
        }
    }
}
