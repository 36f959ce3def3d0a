/*
 * Holds a msg/status/data result whose data part carries an examTime String and an untyped
 * examBeginTime. The outer bean and nested DataBean expose every value both as a public field and
 * through plain getters and setters that do no checking, so either path reads and writes the same
 * storage.
 */
package com.norvetec.baodian.entity;

public class QuestionTimeBean {

    public String msg;
    public DataBean data;
    /**
     * Primitive int, so an unset status reads as 0 and cannot be told apart from a real 0.
     */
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
        return "QuestionTimeBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    public static class DataBean {

        public String examTime;
        /**
         * Typed Object rather than String, so any value type may be stored here; callers must
         * check the runtime type before casting.
         */
        public Object examBeginTime;

        public String getExamTime() {
            return examTime;
        }

        public void setExamTime(String examTime) {
            this.examTime = examTime;
        }

        public Object getExamBeginTime() {
            return examBeginTime;
        }

        public void setExamBeginTime(Object examBeginTime) {
            this.examBeginTime = examBeginTime;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "examTime='" + examTime + '\'' +
                    ", examBeginTime=" + examBeginTime +
                    '}';
        }
    }
}
