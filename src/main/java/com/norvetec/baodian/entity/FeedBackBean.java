/*
 * Carries a response made of a message, an int status and one DataBean. The DataBean holds
 * feedback texts, an int answered flag, an untyped option list and a list of error-type strings.
 * Every accessor reads or writes its field directly, with no checks.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class FeedBackBean {
    public String msg;
    public int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * Declared after its accessors, which Java allows; null until set.
     */
    public DataBean data;
    public static  class DataBean{
        public String errorContent;
        public String FeedbackContent;
        public String Feedbacks;
        /**
         * Kept as a raw int; this class gives no meaning to its values.
         */
        public int isanswer;
        /**
         * Wildcard-typed, so elements must be cast before use, and nothing can be added through
         * this reference.
         */
        public List<?> option;

        public List<String> getErrortype() {
            return errortype;
        }

        public void setErrortype(List<String> errortype) {
            this.errortype = errortype;
        }

        /**
         * Stored by reference, not copied; null until set.
         */
        public List<String> errortype;

        public String getErrorContent() {
            return errorContent;
        }

        public void setErrorContent(String errorContent) {
            this.errorContent = errorContent;
        }

        public String getFeedbackContent() {
            return FeedbackContent;
        }

        public void setFeedbackContent(String feedbackContent) {
            FeedbackContent = feedbackContent;
        }

        public String getFeedbacks() {
            return Feedbacks;
        }

        public void setFeedbacks(String feedbacks) {
            Feedbacks = feedbacks;
        }

        public int getIsanswer() {
            return isanswer;
        }

        public void setIsanswer(int isanswer) {
            this.isanswer = isanswer;
        }

        public List<?> getOption() {
            return option;
        }

        public void setOption(List<?> option) {
            this.option = option;
        }
    }
}
