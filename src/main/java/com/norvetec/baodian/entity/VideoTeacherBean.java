/*
 * Holds a parsed response listing teachers: a message and status, then a DataBean with a count and
 * a list of TeacherItem entries. Each type is a plain holder whose getters and setters read or
 * write the public fields directly, and each level's toString prints the level below it. DataBean
 * and TeacherItem are non-static inner classes, so building them in code needs outer.new
 * DataBean() and then data.new TeacherItem().
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoTeacherBean {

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

    @Override
    public String toString() {
        return "VideoTeacherBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public class DataBean {

        /**
         * Stored separately from teacherList, and nothing here keeps count equal to
         * teacherList.size(). A count of 20 can therefore sit beside a list of 10 items.
         */
        public int count;
        /**
         * Null until assigned. getTeacherList returns this same reference, so changes a caller
         * makes to the returned list show up in this bean.
         */
        public List<TeacherItem> teacherList;

        public int getCount() {
            return count;
        }

        public List<TeacherItem> getTeacherList() {
            return teacherList;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTeacherList(List<TeacherItem> teacherList) {
            this.teacherList = teacherList;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "count=" + count +
                    ", teacherList=" + teacherList +
                    '}';
        }

        public class TeacherItem {

            public int appID;
            /**
             * Held as a String, not a date type, so no format is checked when it is set.
             */
            public String createTime;
            public int id;
            public String teacherImage;
            public String teacherInfo;
            public String teacherName;
            public String type;

            public int getAppID() {
                return appID;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getTeacherImage() {
                return teacherImage;
            }

            public String getTeacherInfo() {
                return teacherInfo;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTeacherImage(String teacherImage) {
                this.teacherImage = teacherImage;
            }

            public void setTeacherInfo(String teacherInfo) {
                this.teacherInfo = teacherInfo;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public void setType(String type) {
                this.type = type;
            }

            @Override
            public String toString() {
                // Wraps each String field in single quotes and prints each int bare, so a null
                // teacherName prints as teacherName='null'.
                return "TeacherItem{" +
                        "appID=" + appID +
                        ", createTime='" + createTime + '\'' +
                        ", id=" + id +
                        ", teacherImage='" + teacherImage + '\'' +
                        ", teacherInfo='" + teacherInfo + '\'' +
                        ", teacherName='" + teacherName + '\'' +
                        ", type='" + type + '\'' +
                        '}';
            }
        }
    }
}
