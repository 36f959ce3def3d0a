/*
 * Wraps the sprint-settings answer as status, msg and a single DataBean whose Childs list holds
 * one ChildsBean per sprint paper. Every field is public and also has a getter and setter, so both
 * paths reach the same value. A caller decides from content whether a paper is open and from
 * opentime when it opens; nothing here interprets either value.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The subject's sprint settings read as opening states: each child is one sprint paper (flag),
 * open when content is not 0, with the time it opens.
 */
public class fPointOpenBean {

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

        public String name;
        /**
         * Null when the answer sends no children, so callers that iterate it must check for null
         * first.
         */
        public List<ChildsBean> Childs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildsBean> getChilds() {
            return Childs;
        }

        public void setChilds(List<ChildsBean> Childs) {
            this.Childs = Childs;
        }

        /**
         * opentime is a time string or null, so it is kept as Object.
         */
        public static class ChildsBean {

            public String flag;
            public String name;
            /**
             * An int, so any nonzero value counts as open under the class comment's rule. 0 is
             * also the default when the key is missing, so a missing content reads as closed.
             */
            public int content;
            /**
             * Callers have to cast this value. Checking instanceof String before use covers both
             * the null case and any other type the answer may send.
             */
            public Object opentime;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getContent() {
                return content;
            }

            public void setContent(int content) {
                this.content = content;
            }

            public Object getOpentime() {
                return opentime;
            }

            public void setOpentime(Object opentime) {
                this.opentime = opentime;
            }
        }
    }
}
