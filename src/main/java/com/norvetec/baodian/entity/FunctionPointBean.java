/*
 * Holds a response made of a message, an integer status and a DataBean that has one public slot
 * per feature, each slot holding an entry with only an app id and a VIP flag. Every entry type is
 * an empty subclass of BaseTestBean, so appID and isVip are the whole payload, and the slot a
 * value sits in is what tells features apart. Nothing here validates or fills values, so an unset
 * slot stays null, appID stays 0 and isVip stays false. All three levels implement Serializable,
 * so a filled FunctionPointBean can be written and read back as one object graph.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in the nested types, so the JVM derives one from each
 * class's shape. Adding, removing or renaming a field or non-private method makes copies
 * serialized before the change fail to deserialize with InvalidClassException.
 */
public class FunctionPointBean implements Serializable {

    public String msg;
    public DataBean data;
    /**
     * status is a primitive, so a response that never sets it reads as 0 rather than as absent.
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
        // msg is wrapped in single quotes, so a null msg prints as msg='null'. data is printed
        // through DataBean.toString, so the output nests whichever slots that method lists, and a
        // null data prints as data=null.
        return "FunctionPointBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    /**
     * Callers must null-check a slot before reading appID or isVip. A feature that was never set
     * is represented only by a null field, not by an entry holding default values.
     */
    public static class DataBean implements Serializable{

        /**
         * Unlike the other slots, BaseTest is typed with the base class itself, so it accepts an
         * instance of any entry subtype. Each other slot is narrowed to one subtype.
         */
        public BaseTestBean BaseTest;
        public BetExamBean BetExam;
        public DefendBean Defend;
        public ExamPointRemembeBean ExamPointRemembe;
        public SprintBefExamBean SprintBefExam;
        public RelearningBean Relearning;
        public SuperLearningBean SuperLearning;
        public SJPDBean SJPD;
        public PerefineTest PerefineTest;
        public HigncallVideoBean HigncallVideo;
        public PaperVideoBean PaperVideo;
        public GrabpointsBean Grabpoints;
        public SpeakPointBean SpeakPoint;
        public SpeaErrorBean SpeakError;
        public KDSJBean kdsj;
        public ExamOldAnalyzeBean ExamOldAnalyze;
        public ExamAnalyseBean ExamAnalyse;
        public SprintPackageBean SprintPackage;
        public SprintOldExamBean SprintOldExam;
        public PrepareExamBean PrepareExam;
        public SpecialBean Special;
        public YMLJPTestBean YMLJPTest;
        public YMLJPVideoBean YMLJPVideo;
        public ZbPlaybackBean ZbPlayback;
        public ThTrainBean ThTrain;
        public PointExamBean PointExam;
        public VideoCourseBean VideoCourse;
        public DoubleTeacherBean DoubleTeacher;
        public RecitePointBean recitePoint;
        public YhyczxlxBean yhyczxlx;
        public ZdaljjkBean zdaljjk;
        public AlzxlxBean alzxlx;
        public MsqtfdkBean msqtfdk;
        public GpkdcckBean gpkdcck;
        public PrivateEduBean PrivateEdu;
        public ShorthandTest ShorthandTest;
        public ClinicalCaseBean ClinicalCase;
        public CaseExamBean CaseExam;
        public PracticalSkill PracticalSkill;
        public PocketbookBean Pocketbook;

        public RecitePointBean getRecitePoint() {
            return recitePoint;
        }
        public void setRecitePoint(RecitePointBean recitePoint) {
            this.recitePoint = recitePoint;
        }

        public KDSJBean getKdsj() {
            return kdsj;
        }

        public void setKdsj(KDSJBean kdsj) {
            this.kdsj = kdsj;
        }

        /**
         * Bean introspection decapitalizes the name after get, so this getter names a property
         * baseTest while the field is BaseTest. Names beginning with two capitals keep their case,
         * so getSJPD and getYMLJPTest give properties SJPD and YMLJPTest. Tools that read fields
         * and tools that read bean properties therefore see different names for most slots.
         */
        public BaseTestBean getBaseTest() {
            return BaseTest;
        }

        public void setBaseTest(BaseTestBean BaseTest) {
            this.BaseTest = BaseTest;
        }

        public BetExamBean getBetExam() {
            return BetExam;
        }

        public void setBetExam(BetExamBean BetExam) {
            this.BetExam = BetExam;
        }

        public DefendBean getDefend() {
            return Defend;
        }

        public void setDefend(DefendBean Defend) {
            this.Defend = Defend;
        }

        public ExamPointRemembeBean getExamPointRemembe() {
            return ExamPointRemembe;
        }

        public void setExamPointRemembe(ExamPointRemembeBean ExamPointRemembe) {
            this.ExamPointRemembe = ExamPointRemembe;
        }

        public SprintBefExamBean getSprintBefExam() {
            return SprintBefExam;
        }

        public void setSprintBefExam(SprintBefExamBean SprintBefExam) {
            this.SprintBefExam = SprintBefExam;
        }

        public RelearningBean getRelearning() {
            return Relearning;
        }

        public void setRelearning(RelearningBean Relearning) {
            this.Relearning = Relearning;
        }

        public SuperLearningBean getSuperLearning() {
            return SuperLearning;
        }

        public void setSuperLearning(SuperLearningBean SuperLearning) {
            this.SuperLearning = SuperLearning;
        }

        public SJPDBean getSJPD() {
            return SJPD;
        }

        public void setSJPD(SJPDBean SJPD) {
            this.SJPD = SJPD;
        }

        public PerefineTest getPerefineTest() {
            return PerefineTest;
        }

        public void setPerefineTest(PerefineTest PerefineTest) {
            this.PerefineTest = PerefineTest;
        }

        public HigncallVideoBean getHigncallVideo() {
            return HigncallVideo;
        }

        public void setHigncallVideo(HigncallVideoBean HigncallVideo) {
            this.HigncallVideo = HigncallVideo;
        }

        public PaperVideoBean getPaperVideo() {
            return PaperVideo;
        }

        public void setPaperVideo(PaperVideoBean PaperVideo) {
            this.PaperVideo = PaperVideo;
        }

        public GrabpointsBean getGrabpoints() {
            return Grabpoints;
        }

        public void setGrabpoints(GrabpointsBean Grabpoints) {
            this.Grabpoints = Grabpoints;
        }

        public SpeakPointBean getSpeakPoint() {
            return SpeakPoint;
        }

        public void setSpeakPoint(SpeakPointBean SpeakPoint) {
            this.SpeakPoint = SpeakPoint;
        }

        public SpeaErrorBean getSpeakError() {
            return SpeakError;
        }

        public void setSpeakError(SpeaErrorBean SpeakError) {
            this.SpeakError = SpeakError;
        }

        public ExamOldAnalyzeBean getExamOldAnalyze() {
            return ExamOldAnalyze;
        }

        public void setExamOldAnalyze(ExamOldAnalyzeBean ExamOldAnalyze) {
            this.ExamOldAnalyze = ExamOldAnalyze;
        }

        public ExamAnalyseBean getExamAnalyse() {
            return ExamAnalyse;
        }

        public void setExamAnalyse(ExamAnalyseBean ExamAnalyse) {
            this.ExamAnalyse = ExamAnalyse;
        }

        public SprintPackageBean getSprintPackage() {
            return SprintPackage;
        }

        public void setSprintPackage(SprintPackageBean SprintPackage) {
            this.SprintPackage = SprintPackage;
        }

        public SprintOldExamBean getSprintOldExam() {
            return SprintOldExam;
        }

        public void setSprintOldExam(SprintOldExamBean SprintOldExam) {
            this.SprintOldExam = SprintOldExam;
        }

        public PrepareExamBean getPrepareExam() {
            return PrepareExam;
        }

        public void setPrepareExam(PrepareExamBean PrepareExam) {
            this.PrepareExam = PrepareExam;
        }

        public SpecialBean getSpecial() {
            return Special;
        }

        public void setSpecial(SpecialBean Special) {
            this.Special = Special;
        }

        public YMLJPTestBean getYMLJPTest() {
            return YMLJPTest;
        }

        public void setYMLJPTest(YMLJPTestBean YMLJPTest) {
            this.YMLJPTest = YMLJPTest;
        }

        public YMLJPVideoBean getYMLJPVideo() {
            return YMLJPVideo;
        }

        public void setYMLJPVideo(YMLJPVideoBean YMLJPVideo) {
            this.YMLJPVideo = YMLJPVideo;
        }

        /**
         * ZbPlayback has a getter but no setter, and the same holds for ShorthandTest and
         * PracticalSkill. Code that fills these slots must assign the public field, and bean-based
         * tools treat them as read-only properties.
         */
        public ZbPlaybackBean getZbPlayback() {
            return ZbPlayback;
        }

        public ThTrainBean getThTrain() {
            return ThTrain;
        }

        public void setThTrain(ThTrainBean ThTrain) {
            this.ThTrain = ThTrain;
        }

        public PointExamBean getPointExam() {
            return PointExam;
        }

        public void setPointExam(PointExamBean PointExam) {
            this.PointExam = PointExam;
        }

        public VideoCourseBean getVideoCourse() {
            return VideoCourse;
        }

        public void setVideoCourse(VideoCourseBean VideoCourse) {
            this.VideoCourse = VideoCourse;
        }

        public DoubleTeacherBean getDoubleTeacher() {
            return DoubleTeacher;
        }

        public void setDoubleTeacher(DoubleTeacherBean DoubleTeacher) {
            this.DoubleTeacher = DoubleTeacher;
        }

        public PrivateEduBean getPrivateEdu() {
            return PrivateEdu;
        }

        public void setPrivateEdu(PrivateEduBean PrivateEdu) {
            this.PrivateEdu = PrivateEdu;
        }

        public ShorthandTest getShorthandTest() {
            return ShorthandTest;
        }

        public ClinicalCaseBean getClinicalCase() {
            return ClinicalCase;
        }

        public void setClinicalCase(ClinicalCaseBean ClinicalCase) {
            this.ClinicalCase = ClinicalCase;
        }

        public CaseExamBean getCaseExam() {
            return CaseExam;
        }

        public void setCaseExam(CaseExamBean CaseExam) {
            this.CaseExam = CaseExam;
        }

        public PracticalSkill getPracticalSkill() {
            return PracticalSkill;
        }

        public PocketbookBean getPocketbook() {
            return Pocketbook;
        }

        public void setPocketbook(PocketbookBean Pocketbook) {
            this.Pocketbook = Pocketbook;
        }

        public YhyczxlxBean getYhyczxlx() {
            return yhyczxlx;
        }

        public void setYhyczxlx(YhyczxlxBean yhyczxlx) {
            this.yhyczxlx = yhyczxlx;
        }

        public ZdaljjkBean getZdaljjk() {
            return zdaljjk;
        }

        public void setZdaljjk(ZdaljjkBean zdaljjk) {
            this.zdaljjk = zdaljjk;
        }

        public AlzxlxBean getAlzxlx() {
            return alzxlx;
        }

        public void setAlzxlx(AlzxlxBean alzxlx) {
            this.alzxlx = alzxlx;
        }

        public MsqtfdkBean getMsqtfdk() {
            return msqtfdk;
        }

        public void setMsqtfdk(MsqtfdkBean msqtfdk) {
            this.msqtfdk = msqtfdk;
        }

        public GpkdcckBean getGpkdcck() {
            return gpkdcck;
        }

        public void setGpkdcck(GpkdcckBean gpkdcck) {
            this.gpkdcck = gpkdcck;
        }

        @Override
        public String toString() {
            // Prints only some of the slots, in an order unrelated to their declarations. kdsj,
            // ThTrain, ZbPlayback, PointExam, CaseExam and several others never appear, so a
            // logged DataBean does not show whether those are set. For a DataBean with only
            // BaseTest holding appID 12 and isVip true, the output begins
            // DataBean{ExamPointRemembe=null, VideoCourse=null, BaseTest=BaseTestBean{appID=12,
            // isVip=true}, and every later listed slot shows null.
            return "DataBean{" +
                    "ExamPointRemembe=" + ExamPointRemembe +
                    ", VideoCourse=" + VideoCourse +
                    ", BaseTest=" + BaseTest +
                    ", Defend=" + Defend +
                    ", BetExam=" + BetExam +
                    ", SprintPackage=" + SprintPackage +
                    ", SpeakPoint=" + SpeakPoint +
                    ", SpeakError=" + SpeakError +
                    ", yhyczxlx=" + yhyczxlx +
                    ", PaperVideo=" + PaperVideo +
                    ", SprintOldExam=" + SprintOldExam +
                    ", Special=" + Special +
                    ", PrivateEdu=" + PrivateEdu +
                    ", zdaljjk=" + zdaljjk +
                    ", alzxlx=" + alzxlx +
                    ", msqtfdk=" + msqtfdk +
                    ", gpkdcck=" + gpkdcck +
                    ", YMLJPTest=" + YMLJPTest +
                    ", YMLJPVideo=" + YMLJPVideo +
                    ", Grabpoints=" + Grabpoints +
                    ", Pocketbook=" + Pocketbook +
                    ", DoubleTeacher=" + DoubleTeacher +
                    ", Relearning=" + Relearning +
                    ", SJPD=" + SJPD +
                    ", recitePoint=" + recitePoint +
                    ", SuperLearning=" + SuperLearning +
                    '}';
        }

        /**
         * PrivateEduBean is declared before BaseTestBean. Java resolves member classes regardless
         * of their order, so it extends the same base and holds the same two fields as the others.
         */
        public static class PrivateEduBean extends BaseTestBean{}
        /**
         * Shared shape of every feature entry: the app it belongs to and whether the user holds
         * VIP access. It implements Serializable, so its fields are written when a
         * FunctionPointBean is serialized and appID and isVip survive deserialization.
         */
        public static class BaseTestBean implements Serializable {

            /**
             * Defaults to 0 when never set, and nothing here checks the value.
             */
            public int appID;
            /**
             * An entry whose isVip was never set reads false, exactly like one explicitly set to
             * false. Only the slot being null marks a missing entry.
             */
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            /**
             * Bean introspection strips the is prefix from a boolean getter, so isIsVip together
             * with setIsVip forms a property named isVip, matching the field.
             */
            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }

            @Override
            public String toString() {
                // Subclasses inherit this method unchanged, so a BetExamBean or PocketbookBean
                // also prints as BaseTestBean{...}. Only the slot name that DataBean.toString
                // prints before it shows which feature the entry belongs to.
                return "BaseTestBean{" +
                        "appID=" + appID +
                        ", isVip=" + isVip +
                        '}';
            }
        }


        /**
         * Adds no members, like every entry class below. The subclass only gives its DataBean slot
         * a distinct type, so an entry built for one slot cannot be assigned to another, except to
         * the BaseTest slot.
         */
        public static class BetExamBean extends BaseTestBean{

        }

        public static class DefendBean extends BaseTestBean{

        }

        public static class ExamPointRemembeBean extends BaseTestBean{

        }

        public static class SprintBefExamBean extends BaseTestBean{


        }

        public static class RelearningBean extends BaseTestBean{

        }

        public static class SuperLearningBean extends BaseTestBean{

        }

        public static class SJPDBean extends BaseTestBean{


        }

        public static class PerefineTest extends BaseTestBean{

        }

        public static class HigncallVideoBean extends BaseTestBean {

        }

        public static class PaperVideoBean extends BaseTestBean{

        }

        public static class GrabpointsBean extends BaseTestBean{

        }

        public static class SpeakPointBean extends BaseTestBean{


        }

        public static class SpeaErrorBean extends BaseTestBean{

        }

        public static class KDSJBean extends BaseTestBean{

        }

        public static class ExamOldAnalyzeBean extends BaseTestBean{


        }

        public static class ExamAnalyseBean extends BaseTestBean{

        }

        public static class SprintPackageBean extends BaseTestBean{

        }

        public static class SprintOldExamBean extends BaseTestBean{

        }

        public static class PrepareExamBean extends BaseTestBean{

        }

        public static class SpecialBean extends BaseTestBean{


        }

        public static class AlzxlxBean extends BaseTestBean{


        }

        public static class MsqtfdkBean extends BaseTestBean{


        }

        public static class GpkdcckBean extends BaseTestBean{


        }

        public static class ZdaljjkBean extends BaseTestBean{


        }

        public static class YMLJPTestBean extends BaseTestBean{


        }

        public static class YMLJPVideoBean extends BaseTestBean{


        }

        public static class ZbPlaybackBean extends BaseTestBean{


        }

        public static class ThTrainBean extends BaseTestBean{


        }

        public static class PointExamBean extends BaseTestBean{


        }

        public static class VideoCourseBean extends BaseTestBean{


        }

        public static class DoubleTeacherBean extends BaseTestBean{


        }

        public static class RecitePointBean extends BaseTestBean{


        }

        public static class YhyczxlxBean extends BaseTestBean{

        }

        public static class ShorthandTest extends BaseTestBean{
        }
        public static class ClinicalCaseBean extends BaseTestBean{
        }
        public static class CaseExamBean extends BaseTestBean{
        }
        public static class PracticalSkill extends BaseTestBean{
        }
        public static class PocketbookBean extends BaseTestBean{
        }
    }
}
