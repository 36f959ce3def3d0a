/*
 * Holds the 考点串讲 list response: status, msg and a DataItem whose knowledge list carries
 * KnowledgeItem entries. DataItem and KnowledgeItem are inner, non-static classes, so creating
 * either needs an enclosing VideoPlayListKaoDian instance, and each keeps a reference to it.
 * KnowledgeItem's setters take lower-camel parameters. Most therefore assign the capitalised field
 * by its bare name, while those whose parameter matches the field exactly go through this.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * 考点串讲列表的实体类
 */
public class VideoPlayListKaoDian {
    /**
     * Null until set. getData returns it as is, so reading the knowledge list needs a null check
     * on both levels.
     */
    public DataItem data;
    public String msg;
    public int status;

    public DataItem getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataItem data) {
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
        // Prints status before msg, with only msg quoted. data prints through DataItem, which has
        // no toString of its own, so the output shows a class name and hash code rather than the
        // knowledge entries.
        return "VideoPlayListKaoDian{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Only wraps the knowledge list. Being inner, it needs an outer VideoPlayListKaoDian instance
     * to be constructed.
     */
    public class DataItem{
        public List<KnowledgeItem> knowledge;

        /**
         * Returns the stored list reference, or null when it was never set.
         */
        public List<KnowledgeItem> getKnowledge() {
            return knowledge;
        }

        public void setKnowledge(List<KnowledgeItem> knowledge) {
            this.knowledge = knowledge;
        }
    }
    //考点串讲列表的实体类
    public class KnowledgeItem {
        /**
         * Capitalised fields here are set through lower-camel setters such as setKnowledgeID,
         * whose parameter differs from the field only by the case of its first letter.
         */
        public int KnowledgeID;
        public int BookID;
        public String KnowledgeText;
        public String Summary;
        public String VideoUrl;
        /**
         * CCID, Diffculty, IsKey and AudioJson are Object-typed, so values of any type pass
         * through unchanged and callers must check the type themselves.
         */
        public Object CCID;
        public Object Diffculty;
        public Object IsKey;
        public int MaterialCptID;
        /**
         * Not printed by toString, like state, so log output never shows it.
         */
        public int PermissionID;
        public int SortID;
        public int TestNums;
        public int state;

        /**
         * Four ints starting at 0. Nothing here ties percent to progress and totalProgress; each
         * is set independently.
         */
        public int percent;
        public int progress;
        public int totalProgress;
        public int videoType;
        public String videoCode;
        public Object AudioJson;

        public Object getAudioJson() {
            return AudioJson;
        }

        public int getBookID() {
            return BookID;
        }

        public Object getCCID() {
            return CCID;
        }

        public Object getDiffculty() {
            return Diffculty;
        }

        public Object getIsKey() {
            return IsKey;
        }

        public int getKnowledgeID() {
            return KnowledgeID;
        }

        public String getKnowledgeText() {
            return KnowledgeText;
        }

        public int getMaterialCptID() {
            return MaterialCptID;
        }

        public int getPercent() {
            return percent;
        }

        public int getPermissionID() {
            return PermissionID;
        }

        public int getProgress() {
            return progress;
        }

        public int getSortID() {
            return SortID;
        }

        public int getState() {
            return state;
        }

        public String getSummary() {
            return Summary;
        }

        public int getTestNums() {
            return TestNums;
        }

        public int getTotalProgress() {
            return totalProgress;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public int getVideoType() {
            return videoType;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setAudioJson(Object audioJson) {
            // The parameter audioJson differs in case from the field AudioJson, so the bare name
            // assigns the field. Renaming the parameter to AudioJson would make this a
            // self-assignment that leaves the field unchanged.
            AudioJson = audioJson;
        }

        public void setBookID(int bookID) {
            BookID = bookID;
        }

        public void setCCID(Object CCID) {
            this.CCID = CCID;
        }

        public void setDiffculty(Object diffculty) {
            Diffculty = diffculty;
        }

        public void setIsKey(Object isKey) {
            IsKey = isKey;
        }

        public void setKnowledgeID(int knowledgeID) {
            KnowledgeID = knowledgeID;
        }

        public void setKnowledgeText(String knowledgeText) {
            KnowledgeText = knowledgeText;
        }

        public void setMaterialCptID(int materialCptID) {
            MaterialCptID = materialCptID;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setPermissionID(int permissionID) {
            PermissionID = permissionID;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setSortID(int sortID) {
            SortID = sortID;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSummary(String summary) {
            Summary = summary;
        }

        public void setTestNums(int testNums) {
            TestNums = testNums;
        }

        public void setTotalProgress(int totalProgress) {
            this.totalProgress = totalProgress;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public void setVideoUrl(String videoUrl) {
            VideoUrl = videoUrl;
        }


        @Override
        public String toString() {
            // String fields are quoted and the rest are not. PermissionID and state are left out,
            // so entries that differ only in those print the same.
            return "KnowledgeItem{" +
                    "AudioJson=" + AudioJson +
                    ", BookID=" + BookID +
                    ", CCID=" + CCID +
                    ", Diffculty=" + Diffculty +
                    ", IsKey=" + IsKey +
                    ", KnowledgeID=" + KnowledgeID +
                    ", KnowledgeText='" + KnowledgeText + '\'' +
                    ", MaterialCptID=" + MaterialCptID +
                    ", SortID=" + SortID +
                    ", TestNums=" + TestNums +
                    ", Summary='" + Summary + '\'' +
                    ", VideoUrl='" + VideoUrl + '\'' +
                    ", percent=" + percent +
                    ", progress=" + progress +
                    ", totalProgress=" + totalProgress +
                    ", videoType=" + videoType +
                    ", videoCode='" + videoCode + '\'' +
                    '}';
        }
    }
}
