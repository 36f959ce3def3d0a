/*
 * Holds a status, a message and a DataBean with a list of SubjectBean lessons; each lesson keeps
 * its times, room id and media urls as text, and pptcount is the only number among them.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The lessons of the live classes asked for by id: times, live room, slides and recording.
 */
public class LiveOtherBean {

    public int status;
    public String msg;
    public DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; check it before iterating the lessons.
         */
        public List<SubjectBean> subject;

        public List<SubjectBean> getSubject() {
            return subject;
        }

        public void setSubject(List<SubjectBean> subject) {
            this.subject = subject;
        }

        public static class SubjectBean {

            /**
             * Text, as the replay screen reads it back from its intent with getStringExtra.
             */
            public String id;
            public String name;
            /**
             * openTime and endTime stay text; parse them before comparing or sorting lessons by
             * time.
             */
            public String openTime;
            public String endTime;
            /**
             * Text kept as given, null until set.
             */
            public String roomID;
            /**
             * The slides are pptUrl + 1.jpg ... pptUrl + pptcount.jpg.
             */
            public int pptcount;
            /**
             * Worked example: with pptcount 3 the slides are pptUrl followed by 1.jpg, 2.jpg and
             * 3.jpg, so pptUrl must already end with any separator that is wanted; pptcount 0
             * gives no slides.
             */
            public String pptUrl;
            /**
             * videoUrl is separate from the slides and may be null until set.
             */
            public String videoUrl;

            /**
             * Returns the id as text; to compare it with an int id, parse one side first, because
             * equals across the two types is never true.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOpenTime() {
                return openTime;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getRoomID() {
                return roomID;
            }

            public void setRoomID(String roomID) {
                this.roomID = roomID;
            }

            public int getPptcount() {
                return pptcount;
            }

            public void setPptcount(int pptcount) {
                this.pptcount = pptcount;
            }

            public String getPptUrl() {
                return pptUrl;
            }

            public void setPptUrl(String pptUrl) {
                this.pptUrl = pptUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        }
    }
}
