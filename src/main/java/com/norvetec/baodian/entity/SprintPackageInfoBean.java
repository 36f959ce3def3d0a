/*
 * Holds a status, a message and a DataBean payload. DataBean carries a name, several int values
 * and a list of ChildsBean entries. The classes are public-field holders whose accessors only read
 * or assign, so the Childs list is shared by reference with whoever set or got it. ChildsBean adds
 * a local isShow flag that no other field feeds.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class SprintPackageInfoBean {

    public DataBean data;
    public int status;
    public String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        public String name;
        /**
         * ZDTpoint, ZNCPpoint and NDTpoint are ints stored as given; nothing here sums them or
         * checks their range.
         */
        public int ZDTpoint;
        public int ZNCPpoint;
        /**
         * HasFree, HasKnowFeed and HasLNZT are ints, not booleans, so callers test them against a
         * number, and no code here fixes which values they take.
         */
        public int HasFree;
        public int HasKnowFeed;
        public int NDTpoint;
        public int HasLNZT;
        /**
         * Childs is stored and returned as the same list object, and it stays null until set.
         */
        public List<ChildsBean> Childs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getZDTpoint() {
            return ZDTpoint;
        }

        public void setZDTpoint(int ZDTpoint) {
            this.ZDTpoint = ZDTpoint;
        }

        public int getZNCPpoint() {
            return ZNCPpoint;
        }

        public void setZNCPpoint(int ZNCPpoint) {
            this.ZNCPpoint = ZNCPpoint;
        }

        public int getHasFree() {
            return HasFree;
        }

        public void setHasFree(int HasFree) {
            this.HasFree = HasFree;
        }

        public int getHasKnowFeed() {
            return HasKnowFeed;
        }

        public void setHasKnowFeed(int HasKnowFeed) {
            this.HasKnowFeed = HasKnowFeed;
        }

        public int getNDTpoint() {
            return NDTpoint;
        }

        public void setNDTpoint(int NDTpoint) {
            this.NDTpoint = NDTpoint;
        }

        public int getHasLNZT() {
            return HasLNZT;
        }

        public void setHasLNZT(int HasLNZT) {
            this.HasLNZT = HasLNZT;
        }

        public List<ChildsBean> getChilds() {
            return Childs;
        }

        public void setChilds(List<ChildsBean> Childs) {
            this.Childs = Childs;
        }

        /**
         * One child entry; flag and name are free strings, and content and point are ints that
         * default to 0.
         */
        public static class ChildsBean {

            public String flag;
            public String name;
            public int content;
            public int point;
            /**
             * opentime is typed Object while endtime and nexttime are Strings, so opentime must be
             * type-checked before it is read as text.
             */
            public Object opentime;
            public String endtime;
            public String nexttime;
            /**
             * isShow starts false on every new instance, its accessors follow the boolean bean
             * naming isShow and setShow, and nothing here links it to opentime.
             */
            public boolean isShow = false;//控制开通时间显示隐藏；

            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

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

            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public Object getOpentime() {
                return opentime;
            }

            public void setOpentime(Object opentime) {
                this.opentime = opentime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getNexttime() {
                return nexttime;
            }

            public void setNexttime(String nexttime) {
                this.nexttime = nexttime;
            }
        }
    }
}
