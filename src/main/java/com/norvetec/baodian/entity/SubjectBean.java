/*
 * Models a result made of a text msg, an int status and a DataBean that groups twelve named
 * single-entry sections plus a list of ArBean records. Each of the twelve section types carries
 * the same two values, an int appID and a boolean isVip, yet they are separate classes with no
 * common supertype, so a change to that shape has to be repeated in every one of them. ArBean is
 * the only nested type with a toString; SubjectBean, DataBean and the section types print in the
 * default Object form. All fields are public and every accessor is a plain read or write with no
 * checks.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class SubjectBean {

    /**
     * Null until assigned; every DataBean getter needs a non-null data first, so check it before
     * chaining calls.
     */
    public DataBean data;
    public String msg;
    /**
     * Holds 0 until set, since an unset int field defaults to zero; this class does not define
     * which values mean success.
     */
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
     * Any of the twelve section fields and the ar list may stay null when not set; nothing
     * supplies defaults or empty instances, so each must be checked before use.
     */
    public static class DataBean {

        /**
         * Field names keep their declared casing, mixing capitalised forms (ExamPointRemembe,
         * Defend) and lower-case ones (zdaljjk, kdlxt). Bean accessors decapitalise, so
         * getExamPointRemembe maps to the property examPointRemembe while the field itself is
         * ExamPointRemembe, and reflection over fields must use the field's exact spelling.
         */
        public ExamPointRemembeBean ExamPointRemembe;
        public ZdaljjkBean zdaljjk;
        public DefendBean Defend;
        public BetExamBean BetExam;
        public VideoCourseBean VideoCourse;
        public YhyczxlxBean yhyczxlx;
        public PaperVideoBean PaperVideo;
        public SpeakErrorBean SpeakError;
        public AlzxlxBean alzxlx;
        public BaseTestBean BaseTest;
        public KdlxtBean kdlxt;
        public SpeakPointBean SpeakPoint;
        /**
         * Ordered list of ArBean records; null and empty are both possible and are not told apart
         * here.
         */
        public List<ArBean> ar;

        /**
         * DataBean accessors return and store references as given, so a caller holding the
         * returned object sees later changes made through it.
         */
        public ExamPointRemembeBean getExamPointRemembe() {
            return ExamPointRemembe;
        }

        public void setExamPointRemembe(ExamPointRemembeBean ExamPointRemembe) {
            this.ExamPointRemembe = ExamPointRemembe;
        }

        public ZdaljjkBean getZdaljjk() {
            return zdaljjk;
        }

        public void setZdaljjk(ZdaljjkBean zdaljjk) {
            this.zdaljjk = zdaljjk;
        }

        public DefendBean getDefend() {
            return Defend;
        }

        public void setDefend(DefendBean Defend) {
            this.Defend = Defend;
        }

        public BetExamBean getBetExam() {
            return BetExam;
        }

        public void setBetExam(BetExamBean BetExam) {
            this.BetExam = BetExam;
        }

        public VideoCourseBean getVideoCourse() {
            return VideoCourse;
        }

        public void setVideoCourse(VideoCourseBean VideoCourse) {
            this.VideoCourse = VideoCourse;
        }

        public YhyczxlxBean getYhyczxlx() {
            return yhyczxlx;
        }

        public void setYhyczxlx(YhyczxlxBean yhyczxlx) {
            this.yhyczxlx = yhyczxlx;
        }

        public PaperVideoBean getPaperVideo() {
            return PaperVideo;
        }

        public void setPaperVideo(PaperVideoBean PaperVideo) {
            this.PaperVideo = PaperVideo;
        }

        public SpeakErrorBean getSpeakError() {
            return SpeakError;
        }

        public void setSpeakError(SpeakErrorBean SpeakError) {
            this.SpeakError = SpeakError;
        }

        public AlzxlxBean getAlzxlx() {
            return alzxlx;
        }

        public void setAlzxlx(AlzxlxBean alzxlx) {
            this.alzxlx = alzxlx;
        }

        public BaseTestBean getBaseTest() {
            return BaseTest;
        }

        public void setBaseTest(BaseTestBean BaseTest) {
            this.BaseTest = BaseTest;
        }

        public KdlxtBean getKdlxt() {
            return kdlxt;
        }

        public void setKdlxt(KdlxtBean kdlxt) {
            this.kdlxt = kdlxt;
        }

        public SpeakPointBean getSpeakPoint() {
            return SpeakPoint;
        }

        public void setSpeakPoint(SpeakPointBean SpeakPoint) {
            this.SpeakPoint = SpeakPoint;
        }

        /**
         * Returns the list itself rather than a copy, so adding to or removing from the result
         * changes this DataBean's contents.
         */
        public List<ArBean> getAr() {
            return ar;
        }

        public void setAr(List<ArBean> ar) {
            this.ar = ar;
        }

        /**
         * Section type with an int appID that reads 0 until set and a boolean isVip that reads
         * false until set. The eleven classes after it repeat this exact layout field for field.
         */
        public static class ExamPointRemembeBean {

            public int appID;
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            /**
             * Bean introspection pairs isIsVip with setIsVip as a property called isVip; renaming
             * it to isVip would make the property vip instead.
             */
            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }
        }

        /**
         * Same appID/isVip layout as ExamPointRemembeBean but a class of its own, so instances of
         * the two are not interchangeable at compile time.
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

        public static class BetExamBean {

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
         * Identical in shape to the other section types; a value from one section can't be
         * assigned to another section's field without copying appID and isVip across by hand.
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
         * Last of the twelve section types; like the others it has no equals or hashCode, so two
         * instances holding the same values are unequal under equals.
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
         * Flat record of eleven values; unlike the section types, its flag vip is an int rather
         * than a boolean, and its ID field is spelled AppID with a capital A.
         */
        public static class ArBean {

            /**
             * Kept as an unparsed String; nothing here reads or validates its contents.
             */
            public String vnjson;
            public int vip;
            public int vn;
            public String vname;
            /**
             * A plain int with no ordering applied in this class; the ar list keeps whatever order
             * it was filled in.
             */
            public int vnorder;
            public int buylisthide;
            /**
             * An int rather than a boolean, so any value can be stored; this class gives no
             * meaning to particular values.
             */
            public int enable;
            public String AppEName;
            public int AppID;
            public String AppName;
            public String CName;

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

            public int getAppID() {
                return AppID;
            }

            public void setAppID(int AppID) {
                this.AppID = AppID;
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
             * Prints AppID first, then the other fields in declared order; String fields are
             * single-quoted, so a null vname appears as vname='null'.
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
