/*
 * Holds a status, a message and a DataBean with the subject list; each SubjectBean has an id, a
 * name and a createtime kept as text, so any time comparison needs parsing first.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The coming lessons of the live classes asked for by id, soonest first.
 */
public class LiveNextShowBean {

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
         * The order is kept as received; nothing here sorts it, so the first element is the
         * soonest only if the sender ordered it.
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
             * An int here, while LiveOtherBean's lesson id is text, so convert before matching the
             * two.
             */
            public int id;
            public String name;
            public String createtime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
