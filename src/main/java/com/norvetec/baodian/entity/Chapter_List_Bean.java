/*
 * Holds the status, the message and a DataBean whose only content is the chapter tree as unparsed
 * JSON text; nothing here parses or checks it.
 */
package com.norvetec.baodian.entity;

/**
 * Answer of the chapter menu requests: the chapter tree comes as JSON text in
 * data.ChapterMenuJson and is parsed into {@link Chapter_Classa_List_Bean} by the callers.
 */
public class Chapter_List_Bean {

    public String msg;
    public int status;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * Kept as the raw string; when data or this text is null there is nothing to parse, so
         * check both first.
         */
        public String ChapterMenuJson;

        public String getChapterMenuJson() {
            return ChapterMenuJson;
        }

        public void setChapterMenuJson(String chapterMenuJson) {
            ChapterMenuJson = chapterMenuJson;
        }
    }
}
