/*
 * Holds the reply to a lookup of one video by id: a message, an int status and a data object. The
 * data object has a request id, a play authorization string and the video's metadata. The metadata
 * gives a cover image address, status text, duration, video id and title. Each of the three levels
 * defines toString, so printing the top object prints every field of the whole tree.
 */
package com.norvetec.baodian.entity;

/**
 * description：视频两个参数返回列实体
 */

public class VideoInfoBean {


    /**
     * msg : 根据视频ID值查询阿里云的视频
     * data : {"RequestId":"4D6EB041-C1AF-40D3-87DF-3B2434452329","VideoMeta":{"CoverURL":"http://liveplay-qa-timeshift.aliyuncs.com/camera/beijing/3a1d9419154347e7bd325b9d21838fcd/160622035924C00004221.jpg","Status":"Normal","Duration":3106.48,"VideoId":"3a1d9419154347e7bd325b9d21838fcd","Title":"中医震撼"},"PlayAuth":"<PLAY_AUTH>"}
     * status : 1
     */

    public String msg;
    /**
     * Null until set; getData returns it unchanged, so callers check it before reaching the
     * metadata.
     */
    public DataBean data;
    public int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "VideoInfoBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    /**
     * Request-level part of the reply. Its toString quotes RequestId and PlayAuth and hands
     * VideoMeta to VideoMetaBean.toString, printing null when no metadata is set.
     */
    public static class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    "RequestId='" + RequestId + '\'' +
                    ", VideoMeta=" + VideoMeta +
                    ", PlayAuth='" + PlayAuth + '\'' +
                    '}';
        }

        /**
         * RequestId : 4D6EB041-C1AF-40D3-87DF-3B2434452329
         * VideoMeta : {"CoverURL":"http://liveplay-qa-timeshift.aliyuncs.com/camera/beijing/3a1d9419154347e7bd325b9d21838fcd/160622035924C00004221.jpg","Status":"Normal","Duration":3106.48,"VideoId":"3a1d9419154347e7bd325b9d21838fcd","Title":"中医震撼"}
         * PlayAuth : <PLAY_AUTH>
         */

        public String RequestId;
        /**
         * Null when no metadata has been set; check it before reading the duration or cover.
         */
        public VideoMetaBean VideoMeta;
        public String PlayAuth;

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }

        public VideoMetaBean getVideoMeta() {
            return VideoMeta;
        }

        public void setVideoMeta(VideoMetaBean VideoMeta) {
            this.VideoMeta = VideoMeta;
        }

        public String getPlayAuth() {
            return PlayAuth;
        }

        public void setPlayAuth(String PlayAuth) {
            this.PlayAuth = PlayAuth;
        }

        /**
         * Metadata of the video itself. In the sample the VideoId string also appears inside the
         * cover address.
         */
        public static class VideoMetaBean {
            /**
             * CoverURL : http://liveplay-qa-timeshift.aliyuncs.com/camera/beijing/3a1d9419154347e7bd325b9d21838fcd/160622035924C00004221.jpg
             * Status : Normal
             * Duration : 3106.48
             * VideoId : 3a1d9419154347e7bd325b9d21838fcd
             * Title : 中医震撼
             */

            public String CoverURL;
            /**
             * Status as text, Normal in the sample, rather than a numeric code, so it is compared
             * as a string.
             */
            public String Status;
            /**
             * A double because the sample value 3106.48 has a fraction; a cast to int drops that
             * fraction and gives 3106.
             */
            public double Duration;
            public String VideoId;
            public String Title;

            @Override
            public String toString() {
                // Quotes the four strings and prints Duration with Java's default double
                // formatting.
                return "VideoMetaBean{" +
                        "CoverURL='" + CoverURL + '\'' +
                        ", Status='" + Status + '\'' +
                        ", Duration=" + Duration +
                        ", VideoId='" + VideoId + '\'' +
                        ", Title='" + Title + '\'' +
                        '}';
            }

            public String getCoverURL() {
                return CoverURL;
            }

            public void setCoverURL(String CoverURL) {
                this.CoverURL = CoverURL;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public double getDuration() {
                return Duration;
            }

            public void setDuration(double Duration) {
                this.Duration = Duration;
            }

            public String getVideoId() {
                return VideoId;
            }

            public void setVideoId(String VideoId) {
                this.VideoId = VideoId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }
        }
    }
}
