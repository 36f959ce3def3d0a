/*
 * Holds the feedback answer as a list of DataBean entries. Each entry has four string fields,
 * which are stored and returned as they come; the times are never parsed into dates.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The user's opinion feedback list: each entry is one message with its time, and the teacher's
 * reply with its time. reply stays null while the message is unanswered.
 */
public class YiJianBean {

    /**
     * Null until it is set, and a null list and an empty list are different states that a caller
     * has to tell apart before iterating.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String content;
        /**
         * The times are kept as strings, so any sorting or comparing of them is left to the
         * caller.
         */
        public String contentTime;
        public String reply;
        public String replyTime;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentTime() {
            return contentTime;
        }

        public void setContentTime(String contentTime) {
            this.contentTime = contentTime;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }
    }
}
