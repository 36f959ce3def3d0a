/*
 * Holds a subject-info response whose data is one DataBean rather than a list. That DataBean
 * groups twelve module entries, each a separate nested class with the same two fields, appID and
 * isVip. It also holds a list of ArBean rows with version and naming fields. Every class only
 * stores values, with no validation and no defaults beyond Java's zero, false and null.
 */
package com.fenvatec.ksbao.branovan.model.entity;

import java.util.List;

public class SubjectInfoBean {

    public int status;
    /**
     * A single object, unlike the lists in AllClassBean and FinalClassBean, so callers read
     * modules directly from getData().
     */
    public DataBean data;
    public String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the held object itself, so changes a caller makes to it are seen by every other
     * holder of this bean.
     */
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

    public static class DataBean {

        /**
         * Public field names mix initial cases (BetExam, zdaljjk) and are the names
         * reflection-based mapping sees, so renaming one is not a local change.
         */
        public BetExamBean BetExam;
        public BaseTestBean BaseTest;
        public VideoCourseBean VideoCourse;
        public PaperVideoBean PaperVideo;
        public SpeakPointBean SpeakPoint;
        public DefendBean Defend;
        public SpeakErrorBean SpeakError;
        public ClinicalCaseBean ClinicalCase;
        /**
         * ar is the only list here; the other module fields are single objects, and any of them is
         * null when absent.
         */
        public List<ArBean> ar;
        public ZdaljjkBean zdaljjk;
        public KdlxtBean kdlxt;
        public AlzxlxBean alzxlx;
        public YhyczxlxBean yhyczxlx;


        /**
         * A null module from any getter means no value was ever assigned, not a bean with default
         * values.
         */
        public BetExamBean getBetExam() {
            return BetExam;
        }

        public void setBetExam(BetExamBean BetExam) {
            this.BetExam = BetExam;
        }

        public BaseTestBean getBaseTest() {
            return BaseTest;
        }

        public void setBaseTest(BaseTestBean BaseTest) {
            this.BaseTest = BaseTest;
        }

        public VideoCourseBean getVideoCourse() {
            return VideoCourse;
        }

        public void setVideoCourse(VideoCourseBean VideoCourse) {
            this.VideoCourse = VideoCourse;
        }

        public PaperVideoBean getPaperVideo() {
            return PaperVideo;
        }

        public void setPaperVideo(PaperVideoBean PaperVideo) {
            this.PaperVideo = PaperVideo;
        }

        public SpeakPointBean getSpeakPoint() {
            return SpeakPoint;
        }

        public void setSpeakPoint(SpeakPointBean SpeakPoint) {
            this.SpeakPoint = SpeakPoint;
        }

        public DefendBean getDefend() {
            return Defend;
        }

        public void setDefend(DefendBean Defend) {
            this.Defend = Defend;
        }

        public SpeakErrorBean getSpeakError() {
            return SpeakError;
        }

        public void setSpeakError(SpeakErrorBean SpeakError) {
            this.SpeakError = SpeakError;
        }

        public ClinicalCaseBean getClinicalCase() {
            return ClinicalCase;
        }

        public void setClinicalCase(ClinicalCaseBean ClinicalCase) {
            this.ClinicalCase = ClinicalCase;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean.
         */
        public List<ArBean> getAr() {
            return ar;
        }

        public void setAr(List<ArBean> ar) {
            this.ar = ar;
        }

        public ZdaljjkBean getZdaljjk() {
            return zdaljjk;
        }

        public void setZdaljjk(ZdaljjkBean zdaljjk) {
            this.zdaljjk = zdaljjk;
        }

        public KdlxtBean getKdlxt() {
            return kdlxt;
        }

        public void setKdlxt(KdlxtBean kdlxt) {
            this.kdlxt = kdlxt;
        }

        public AlzxlxBean getAlzxlx() {
            return alzxlx;
        }

        public void setAlzxlx(AlzxlxBean alzxlx) {
            this.alzxlx = alzxlx;
        }

        public YhyczxlxBean getYhyczxlx() {
            return yhyczxlx;
        }

        public void setYhyczxlx(YhyczxlxBean yhyczxlx) {
            this.yhyczxlx = yhyczxlx;
        }

        /**
         * Each module class stores an app id and a VIP flag; appID is 0 and isVip false when never
         * set.
         */
        public static class BetExamBean {

            public int appID;
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            /**
             * The boolean getter is named isIsVip, adding an is prefix to a field that already
             * starts with is.
             */
            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Same two fields as BetExamBean but a separate type; with no shared supertype, code that
         * treats modules alike must handle each class on its own.
         */
        public static class BaseTestBean {

            public int appID;
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Same appID and isVip shape as the other module classes.
         */
        public static class VideoCourseBean {

            public int appID;
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Another appID and isVip pair, distinct in type from VideoCourseBean even though the
         * fields match.
         */
        public static class PaperVideoBean {

            public int appID;
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Same shape; its flag is read through isIsVip like the others.
         */
        public static class SpeakPointBean {

            public int appID;
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Same appID and isVip pair as the other modules, with storage only.
         */
        public static class DefendBean {

            public int appID;
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Identical fields; a missing entry leaves the DataBean field null rather than a default
         * bean.
         */
        public static class SpeakErrorBean {

            public int appID;
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Same shape; appID stays 0 when unset.
         */
        public static class ClinicalCaseBean {

            public int appID;
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Same two fields; this and the three classes after it are held by the lowercase-named
         * fields in DataBean.
         */
        public static class ZdaljjkBean {

            public int appID;
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Same appID and isVip pair, with no behaviour beyond storage.
         */
        public static class KdlxtBean {

            public int appID;
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Same two fields as every other module class.
         */
        public static class AlzxlxBean {

            public int appID;
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Last of the twelve module classes, identical in fields to BetExamBean.
         */
        public static class YhyczxlxBean {

            public int appID;
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * One row of the ar list, mixing int values (vip, vn, vnorder, buylisthide, enable) with
         * name strings; the ints carry no meaning defined in this class.
         */
        public static class ArBean {

            public int AppID;
            /**
             * Stored as a raw string; nothing in this class parses it.
             */
            public String vnjson;
            /**
             * Numeric fields default to 0 when never set.
             */
            public int vip;
            public int vn;
            public String vname;
            public int vnorder;
            public int buylisthide;
            public int enable;
            public String AppEName;
            /**
             * AppName, AppEName and CName are separate strings set independently.
             */
            public String AppName;
            public String CName;

            public int getAppID() {
                return AppID;
            }

            public void setAppID(int AppID) {
                this.AppID = AppID;
            }

            public String getVnjson() {
                return vnjson;
            }

            public void setVnjson(String vnjson) {
                this.vnjson = vnjson;
            }

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public int getVn() {
                return vn;
            }

            public void setVn(int vn) {
                this.vn = vn;
            }

            public String getVname() {
                return vname;
            }

            public void setVname(String vname) {
                this.vname = vname;
            }

            /**
             * Held as an int; nothing in this class orders rows by it.
             */
            public int getVnorder() {
                return vnorder;
            }

            public void setVnorder(int vnorder) {
                this.vnorder = vnorder;
            }

            public int getBuylisthide() {
                return buylisthide;
            }

            public void setBuylisthide(int buylisthide) {
                this.buylisthide = buylisthide;
            }

            /**
             * Stored as an int rather than a boolean, so any value may appear; this class does not
             * restrict it.
             */
            public int getEnable() {
                return enable;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }

            public String getAppEName() {
                return AppEName;
            }

            public void setAppEName(String AppEName) {
                this.AppEName = AppEName;
            }

            public String getAppName() {
                return AppName;
            }

            public void setAppName(String AppName) {
                this.AppName = AppName;
            }

            public String getCName() {
                return CName;
            }

            public void setCName(String CName) {
                this.CName = CName;
            }

            /**
             * Debug string for a row: string fields appear in single quotes and ints bare, so a
             * null name prints as 'null' and an unset int as 0.
             */
            @Override
            public String toString() {
                return "ArBean{" +
                        "AppID=" + AppID +
                        ", vnjson='" + vnjson + '\'' +
                        ", vip=" + vip +
                        ", vn=" + vn +
                        ", vname='" + vname + '\'' +
                        ", vnorder=" + vnorder +
                        ", buylisthide=" + buylisthide +
                        ", enable=" + enable +
                        ", AppEName='" + AppEName + '\'' +
                        ", AppName='" + AppName + '\'' +
                        ", CName='" + CName + '\'' +
                        '}';
            }
        }
    }
}
