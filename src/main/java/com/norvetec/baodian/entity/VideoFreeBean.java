/*
 * Wraps a response listing trial videos: a message, an int status and a data object with a boolean
 * VIP flag and the list of free video entries. The data object is an inner class rather than a
 * static nested one, so each instance is tied to an enclosing VideoFreeBean. toString prints all
 * three fields and nests DataFree's own toString, which prints the flag and the list.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoFreeBean {


    /**
     * msg : 视频试听！
     * status : 1
     * data : {"isvip":false,"freelist":[{"videoID":"b701c863d0604418b2905229a249ee7b","videoName":"1 1 解析","videoCode":"main_1101_1_BigClass2020_7","AppID":1008,"ChapterID":1101,"AllTestID":0,"ID":121,"status":0,"prePosition":0},{"videoID":"b6e155fc82f94666bac86c5e99de8587","videoName":"1 2 个体化疫苗和癌症疫苗","videoCode":"main_1101_0_BigClass2020_6","AppID":1008,"ChapterID":1101,"AllTestID":0,"ID":10179,"status":0,"prePosition":0},{"videoID":"fa1d78a3d0854b4ea7457aada2d13edf","videoName":"1 3 生物免疫治疗","videoCode":"main_1303_0_BigClass2021","AppID":1009,"ChapterID":1303,"AllTestID":0,"ID":10403,"status":0,"prePosition":0},{"videoID":"7bc0285c147e4a57a80f09db7510538b","videoName":"1 4-1 精神状态检查","videoCode":"main_1201_4_BigClass2020_11","AppID":1008,"ChapterID":1201,"AllTestID":0,"ID":122,"status":0,"prePosition":0},{"videoID":"91a5b8deb5fc4dc5aca4cd67d636d3bd","videoName":"1 单克隆抗体药物作用靶标","videoCode":"main_1203_0_BigClass2021","AppID":1009,"ChapterID":1203,"AllTestID":0,"ID":10668,"status":0,"prePosition":0}]}
     */

    public String msg;
    public int status;
    /**
     * Null until set, in which case toString prints data=null.
     */
    public DataFree data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataFree getData() {
        return data;
    }

    public void setData(DataFree data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "VideoFreeBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class: creating one needs an existing VideoFreeBean, written outer.new
     * DataFree(), and each instance keeps a hidden reference to that outer object.
     */
    public class DataFree {
        /**
         * isvip : false
         * freelist : [{"videoID":"b701c863d0604418b2905229a249ee7b","videoName":"1 1 解析","videoCode":"main_1101_1_BigClass2020_7","AppID":1008,"ChapterID":1101,"AllTestID":0,"ID":121,"status":0,"prePosition":0},{"videoID":"b6e155fc82f94666bac86c5e99de8587","videoName":"1 2 个体化疫苗和癌症疫苗","videoCode":"main_1101_0_BigClass2020_6","AppID":1008,"ChapterID":1101,"AllTestID":0,"ID":10179,"status":0,"prePosition":0},{"videoID":"fa1d78a3d0854b4ea7457aada2d13edf","videoName":"1 3 生物免疫治疗","videoCode":"main_1303_0_BigClass2021","AppID":1009,"ChapterID":1303,"AllTestID":0,"ID":10403,"status":0,"prePosition":0},{"videoID":"7bc0285c147e4a57a80f09db7510538b","videoName":"1 4-1 精神状态检查","videoCode":"main_1201_4_BigClass2020_11","AppID":1008,"ChapterID":1201,"AllTestID":0,"ID":122,"status":0,"prePosition":0},{"videoID":"91a5b8deb5fc4dc5aca4cd67d636d3bd","videoName":"1 单克隆抗体药物作用靶标","videoCode":"main_1203_0_BigClass2021","AppID":1009,"ChapterID":1203,"AllTestID":0,"ID":10668,"status":0,"prePosition":0}]
         */


        @Override
        public String toString() {
            return "DataFree{" +
                    "isvip=" + isvip +
                    ", freelist=" + freelist +
                    '}';
        }

        /**
         * Boolean here, unlike the int isVip in the exam-paper response; false in the sample.
         */
        public boolean isvip;
        /**
         * In the sample each entry carries a video id, name and code plus AppID, ChapterID,
         * AllTestID, ID, status and prePosition. The five entries mix AppID 1008 and 1009 without
         * grouping them, so consumers that need them grouped must sort.
         */
        public List<VideoSpeekDetailsInfo.KnowledgeBeanData> freelist;

        /**
         * Named isIsvip because the field itself is called isvip; renaming either one breaks the
         * getter and setter pair.
         */
        public boolean isIsvip() {
            return isvip;
        }

        public void setIsvip(boolean isvip) {
            this.isvip = isvip;
        }

        public List<VideoSpeekDetailsInfo.KnowledgeBeanData> getFreelist() {
            return freelist;
        }

        public void setFreelist(List<VideoSpeekDetailsInfo.KnowledgeBeanData> freelist) {
            this.freelist = freelist;
        }


    }
}
