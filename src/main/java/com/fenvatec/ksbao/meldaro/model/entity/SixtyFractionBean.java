/*
 * Gson target for the chapter menu response: status and msg describe the outcome and data carries
 * the menu. The menu stays an unparsed JSON string in DataBean together with its update time, so a
 * second parse is needed before it can be used.
 */
package com.fenvatec.ksbao.meldaro.model.entity;

/**
 * Answer of /api/chapterMenu/getChapterMenuX: the module's chapter tree as raw JSON text
 * (ChapterMenuJson), parsed later into SeizeSixtyLeftTwoBean.
 */
public class SixtyFractionBean {

    public String msg;
    public int status;
    /**
     * Null when the response has no data object, so check it before reading the menu.
     */
    public DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String ChapterMenuUpdateTime;
        public String ChapterMenuJson;

        public String getChapterMenuUpdateTime() {
            return ChapterMenuUpdateTime;
        }

        public void setChapterMenuUpdateTime(String ChapterMenuUpdateTime) {
            this.ChapterMenuUpdateTime = ChapterMenuUpdateTime;
        }

        public String getChapterMenuJson() {
            return ChapterMenuJson;
        }

        public void setChapterMenuJson(String ChapterMenuJson) {
            this.ChapterMenuJson = ChapterMenuJson;
        }
    }
}
