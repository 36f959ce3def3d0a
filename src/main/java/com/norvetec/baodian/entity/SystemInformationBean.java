/*
 * Models a result of a text msg, an int status and a list of DataBean entries. Each entry
 * describes one notice with identifiers, app and channel names, version details, title and
 * content, flags and several time values. All fields are public and the accessors are plain reads
 * and writes with no checks or conversion. toString nests: the outer one prints the list, which
 * prints each entry through DataBean.toString.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class SystemInformationBean {

    public String msg;
    public int status;

    /**
     * Null until set and possibly empty; getData returns the list itself, so changes made through
     * the result alter this object.
     */
    public List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SystemInformationBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * One entry of the data list; fields left unset keep Java defaults, so ints read 0, need reads
     * false and every reference reads null.
     */
    public static class DataBean {

        public int announcementID;
        /**
         * Declared as Object, so any value can be stored and callers must check the runtime type
         * before casting; the same holds for seriesName, ksbClassID and className.
         */
        public Object ksbSeriesID;
        public Object seriesName;
        public Object ksbClassID;
        public Object className;
        /**
         * A String, while channelID and ksbaoClassID are ints; comparing appid with an int ID
         * needs an explicit conversion.
         */
        public String appid;
        public String appName;
        public int channelID;
        public String channelName;
        public String versionName;
        /**
         * noticeType, publish and showtype are plain ints with no range checks; this class gives
         * no meaning to their values.
         */
        public int noticeType;
        public String title;
        /**
         * Stored as given with no length limit or formatting, and toString prints it in full.
         */
        public String content;
        public int publish;
        public int showtype;
        /**
         * starttime, endtime, createtime and releaseTime are kept as unparsed Strings; nothing
         * here parses them or checks that starttime precedes endtime.
         */
        public String starttime;
        public String endtime;
        public String createtime;
        public int ksbaoClassID;
        public String releaseTime;
        /**
         * Read through isNeed, following the bean rule for boolean getters; false when unset.
         */
        public boolean need;
        /**
         * A list of String IDs kept alongside the single versionName; the two are stored
         * independently and are not kept in step.
         */
        public List<String> versionID;

        public int getAnnouncementID() {
            return announcementID;
        }

        public void setAnnouncementID(int announcementID) {
            this.announcementID = announcementID;
        }

        /**
         * Returns whatever object was stored, possibly null; no conversion to a number or text
         * takes place.
         */
        public Object getKsbSeriesID() {
            return ksbSeriesID;
        }

        public void setKsbSeriesID(Object ksbSeriesID) {
            this.ksbSeriesID = ksbSeriesID;
        }

        public Object getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(Object seriesName) {
            this.seriesName = seriesName;
        }

        public Object getKsbClassID() {
            return ksbClassID;
        }

        public void setKsbClassID(Object ksbClassID) {
            this.ksbClassID = ksbClassID;
        }

        public Object getClassName() {
            return className;
        }

        public void setClassName(Object className) {
            this.className = className;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public int getChannelID() {
            return channelID;
        }

        public void setChannelID(int channelID) {
            this.channelID = channelID;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public void setNoticeType(int noticeType) {
            this.noticeType = noticeType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getPublish() {
            return publish;
        }

        public void setPublish(int publish) {
            this.publish = publish;
        }

        public int getShowtype() {
            return showtype;
        }

        public void setShowtype(int showtype) {
            this.showtype = showtype;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getKsbaoClassID() {
            return ksbaoClassID;
        }

        public void setKsbaoClassID(int ksbaoClassID) {
            this.ksbaoClassID = ksbaoClassID;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public boolean isNeed() {
            return need;
        }

        public void setNeed(boolean need) {
            this.need = need;
        }

        /**
         * Returns the list itself, not a copy.
         */
        public List<String> getVersionID() {
            return versionID;
        }

        public void setVersionID(List<String> versionID) {
            this.versionID = versionID;
        }

        /**
         * Prints every field, including the full content text. String fields are single-quoted, so
         * a null title appears as title='null', while the Object fields print without quotes, as
         * in ksbSeriesID=null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "announcementID=" + announcementID +
                    ", ksbSeriesID=" + ksbSeriesID +
                    ", seriesName=" + seriesName +
                    ", ksbClassID=" + ksbClassID +
                    ", className=" + className +
                    ", appid='" + appid + '\'' +
                    ", appName='" + appName + '\'' +
                    ", channelID=" + channelID +
                    ", channelName='" + channelName + '\'' +
                    ", versionName='" + versionName + '\'' +
                    ", noticeType=" + noticeType +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", publish=" + publish +
                    ", showtype=" + showtype +
                    ", starttime='" + starttime + '\'' +
                    ", endtime='" + endtime + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", ksbaoClassID=" + ksbaoClassID +
                    ", releaseTime='" + releaseTime + '\'' +
                    ", need=" + need +
                    ", versionID=" + versionID +
                    '}';
        }
    }
}
