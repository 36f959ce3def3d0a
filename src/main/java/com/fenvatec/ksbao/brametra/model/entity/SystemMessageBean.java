/*
 * Holds a message text, an integer status and a list of DataBean records. Each record is a flat
 * set of public fields, and each getter or setter only reads or replaces one field. No method
 * validates, copies or converts a value, so a getter returns exactly what was stored, including
 * null. Because every field is public, writing a field directly and calling its setter change the
 * same state.
 */
package com.fenvatec.ksbao.brametra.model.entity;

import java.util.List;

public class SystemMessageBean {

    public String msg;
    /**
     * Plain int with no range enforced here; it reads 0 until set.
     */
    public int status;
    /**
     * Null until setData or a direct write assigns it; getData returns this same list object, so
     * changes a caller makes to the list show in the bean.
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

    /**
     * One entry of the data list. Each field defaults to null, 0 or false until assigned, and no
     * code keeps one field's value consistent with another.
     */
    public static class DataBean {

        public String title;
        public String content;
        public String versionName;
        /**
         * className, ksbClassID, ksbSeriesID and seriesName are typed Object, so they accept a
         * value of any type. Their getters return it uncast, and callers must check its runtime
         * type before casting.
         */
        public Object className;
        public Object ksbClassID;
        public Object ksbSeriesID;
        public String appName;
        public int channelID;
        public int ksbaoClassID;
        /**
         * starttime, createtime, endtime and releaseTime are kept as raw strings; nothing here
         * parses or compares them, so any ordering or range check is left to the caller.
         */
        public String starttime;
        public int appID;
        public String createtime;
        public Object seriesName;
        public int announcementID;
        public String endtime;
        public String releaseTime;
        /**
         * This String field is separate from the int appID above; setAppid and setAppID each
         * change only their own field.
         */
        public String appid;
        public int noticeType;
        /**
         * id and announcementID are separate ints, and neither setter keeps them in step.
         */
        public int id;
        public int publish;
        public boolean need;
        public int softClass;
        public String channelName;
        public int showtype;
        /**
         * Null until assigned; getVersionID returns this same list object, not a copy.
         */
        public List<String> versionID;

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

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public Object getClassName() {
            return className;
        }

        public void setClassName(Object className) {
            this.className = className;
        }

        public Object getKsbClassID() {
            return ksbClassID;
        }

        public void setKsbClassID(Object ksbClassID) {
            this.ksbClassID = ksbClassID;
        }

        public Object getKsbSeriesID() {
            return ksbSeriesID;
        }

        public void setKsbSeriesID(Object ksbSeriesID) {
            this.ksbSeriesID = ksbSeriesID;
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

        public int getKsbaoClassID() {
            return ksbaoClassID;
        }

        public void setKsbaoClassID(int ksbaoClassID) {
            this.ksbaoClassID = ksbaoClassID;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public Object getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(Object seriesName) {
            this.seriesName = seriesName;
        }

        public int getAnnouncementID() {
            return announcementID;
        }

        public void setAnnouncementID(int announcementID) {
            this.announcementID = announcementID;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public void setNoticeType(int noticeType) {
            this.noticeType = noticeType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPublish() {
            return publish;
        }

        public void setPublish(int publish) {
            this.publish = publish;
        }

        /**
         * The field is a boolean, so its getter uses the is prefix instead of get.
         */
        public boolean isNeed() {
            return need;
        }

        public void setNeed(boolean need) {
            this.need = need;
        }

        public int getSoftClass() {
            return softClass;
        }

        public void setSoftClass(int softClass) {
            this.softClass = softClass;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public int getShowtype() {
            return showtype;
        }

        public void setShowtype(int showtype) {
            this.showtype = showtype;
        }

        public List<String> getVersionID() {
            return versionID;
        }

        public void setVersionID(List<String> versionID) {
            this.versionID = versionID;
        }
    }
}
