/*
 * Describes a JSON response read with Gson: an int status, a message string and a DataBean
 * payload. DataBean holds thirty-two entries. Twelve are bound to the numeric keys "14" to "25"
 * through SerializedName, and twenty are bound by their field names as written. Every entry type
 * is an empty subclass of CourseClickBean, so each carries the same appID, type, clickcount and
 * updatetime values and differs only in where it sits in the payload. A key missing from the
 * response leaves its field null, and callers read entries through plain getters that do no
 * further processing.
 */
package com.norvetec.baodian.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper whose status and msg sit beside the payload, so a caller can check them before
 * touching data.
 */
public class CourseInfoBean {

    /**
     * Defaults to 0 when the response has no status key; the class attaches no meaning to any
     * value.
     */
    public int status;
    public String msg;
    /**
     * Null when the response omits the data key, so callers must check it before reading any
     * entry.
     */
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

    /**
     * Each entry is a separate typed field rather than a map, so Gson ignores any response key
     * that has no matching field declared here.
     */
    public static class DataBean {
        /**
         * The SerializedName annotation maps this field to a response key other than its Java name. Renaming
         * the field is safe, but changing the annotation value breaks the mapping.
         */
        @SerializedName("14")
        public Section14Bean section14;
        @SerializedName("15")
        public Section15Bean section15;
        @SerializedName("16")
        public Section16Bean section16;
        @SerializedName("17")
        public Section17Bean section17;
        @SerializedName("18")
        public Section18Bean section18;
        @SerializedName("19")
        public Section19Bean section19;
        @SerializedName("20")
        public Section20Bean section20;
        @SerializedName("21")
        public Section21Bean section21;
        @SerializedName("22")
        public Section22Bean section22;
        @SerializedName("23")
        public Section23Bean section23;
        @SerializedName("24")
        public Section24Bean section24;
        @SerializedName("25")
        public Section25Bean section25;

        /**
         * Unannotated fields from here on match response keys by their exact Java names under
         * Gson's default naming, so capitalization and spellings such as Despoil60Sencond and
         * HigncallVideo must stay as written. Renaming one of these fields stops it from being
         * filled, and no error is raised.
         */
        public CaseExamBean CaseExam;
        public Despoil60SencondBean Despoil60Sencond;
        public ExamAnalyseBean ExamAnalyse;
        public ExamOldAnalyzeBean ExamOldAnalyze;
        public ExerciseSpeakEvaluateBean ExerciseSpeakEvaluate;
        public HigncallVideoBean HigncallVideo;
        public KeyPointTopicBean KeyPointTopic;
        public PaperVideoBean PaperVideo;
        /**
         * Field and type share the name PerefineTest; Java keeps type and variable names apart, so
         * both the declaration and the getter's return type resolve to the nested class. Unlike
         * its siblings, the type has no Bean suffix.
         */
        public PerefineTest PerefineTest;
        public PointExamBean PointExam;
        public SpeakDitionsBean SpeakDitions;
        public SpeakErrorBean SpeakError;
        public SpeakPointBean SpeakPoint;
        public SprintBefExamBean SprintBefExam;
        public SprintCourseBean SprintCourse;
        public SprintOldExamBean SprintOldExam;
        public SprintPackageBean SprintPackage;
        public TeacherGuideClassBean TeacherGuideClass;
        public TeacherGuideTestBean TeacherGuideTest;
        public UltimateEmphasisSubjectBean UltimateEmphasisSubject;

        /**
         * The section getters return whatever Gson stored, and return null for any key absent from
         * the response, for example getSection18 when "18" was not sent.
         */
        public Section14Bean getSection14() {
            return section14;
        }

        public Section15Bean getSection15() {
            return section15;
        }

        public Section16Bean getSection16() {
            return section16;
        }

        public Section17Bean getSection17() {
            return section17;
        }

        public Section18Bean getSection18() {
            return section18;
        }

        public Section19Bean getSection19() {
            return section19;
        }

        public Section20Bean getSection20() {
            return section20;
        }

        public Section21Bean getSection21() {
            return section21;
        }

        public Section22Bean getSection22() {
            return section22;
        }

        public Section23Bean getSection23() {
            return section23;
        }

        public Section24Bean getSection24() {
            return section24;
        }

        public Section25Bean getSection25() {
            return section25;
        }

        /**
         * Setters replace the stored reference directly; no copy is made and nothing else in the
         * object changes.
         */
        public void setSection14(Section14Bean section14) {
            this.section14 = section14;
        }

        public void setSection15(Section15Bean section15) {
            this.section15 = section15;
        }

        public void setSection16(Section16Bean section16) {
            this.section16 = section16;
        }

        public void setSection17(Section17Bean section17) {
            this.section17 = section17;
        }

        public void setSection18(Section18Bean section18) {
            this.section18 = section18;
        }

        public void setSection19(Section19Bean section19) {
            this.section19 = section19;
        }

        public void setSection20(Section20Bean section20) {
            this.section20 = section20;
        }

        public void setSection21(Section21Bean section21) {
            this.section21 = section21;
        }

        public void setSection22(Section22Bean section22) {
            this.section22 = section22;
        }

        public void setSection23(Section23Bean section23) {
            this.section23 = section23;
        }

        public void setSection24(Section24Bean section24) {
            this.section24 = section24;
        }

        public void setSection25(Section25Bean section25) {
            this.section25 = section25;
        }

        /**
         * Named-entry accessors follow the same pattern: plain field reads and writes with no
         * defaulting, so a missing CaseExam key yields null here.
         */
        public CaseExamBean getCaseExam() {
            return CaseExam;
        }

        public void setCaseExam(CaseExamBean CaseExam) {
            this.CaseExam = CaseExam;
        }

        public Despoil60SencondBean getDespoil60Sencond() {
            return Despoil60Sencond;
        }

        public void setDespoil60Sencond(Despoil60SencondBean Despoil60Sencond) {
            this.Despoil60Sencond = Despoil60Sencond;
        }

        public ExamAnalyseBean getExamAnalyse() {
            return ExamAnalyse;
        }

        public void setExamAnalyse(ExamAnalyseBean ExamAnalyse) {
            this.ExamAnalyse = ExamAnalyse;
        }

        public ExamOldAnalyzeBean getExamOldAnalyze() {
            return ExamOldAnalyze;
        }

        public void setExamOldAnalyze(ExamOldAnalyzeBean ExamOldAnalyze) {
            this.ExamOldAnalyze = ExamOldAnalyze;
        }

        public ExerciseSpeakEvaluateBean getExerciseSpeakEvaluate() {
            return ExerciseSpeakEvaluate;
        }

        public void setExerciseSpeakEvaluate(ExerciseSpeakEvaluateBean ExerciseSpeakEvaluate) {
            this.ExerciseSpeakEvaluate = ExerciseSpeakEvaluate;
        }

        public HigncallVideoBean getHigncallVideo() {
            return HigncallVideo;
        }

        public void setHigncallVideo(HigncallVideoBean HigncallVideo) {
            this.HigncallVideo = HigncallVideo;
        }

        public KeyPointTopicBean getKeyPointTopic() {
            return KeyPointTopic;
        }

        public void setKeyPointTopic(KeyPointTopicBean KeyPointTopic) {
            this.KeyPointTopic = KeyPointTopic;
        }

        public PaperVideoBean getPaperVideo() {
            return PaperVideo;
        }

        public void setPaperVideo(PaperVideoBean PaperVideo) {
            this.PaperVideo = PaperVideo;
        }

        public PerefineTest getPerefineTest() {
            return PerefineTest;
        }

        /**
         * The this qualifier is needed because the parameter PerefineTest shadows the field of the
         * same name.
         */
        public void setPerefineTest(PerefineTest PerefineTest) {
            this.PerefineTest = PerefineTest;
        }

        public PointExamBean getPointExam() {
            return PointExam;
        }

        public void setPointExam(PointExamBean PointExam) {
            this.PointExam = PointExam;
        }

        public SpeakDitionsBean getSpeakDitions() {
            return SpeakDitions;
        }

        public void setSpeakDitions(SpeakDitionsBean SpeakDitions) {
            this.SpeakDitions = SpeakDitions;
        }

        public SpeakErrorBean getSpeakError() {
            return SpeakError;
        }

        public void setSpeakError(SpeakErrorBean SpeakError) {
            this.SpeakError = SpeakError;
        }

        public SpeakPointBean getSpeakPoint() {
            return SpeakPoint;
        }

        public void setSpeakPoint(SpeakPointBean SpeakPoint) {
            this.SpeakPoint = SpeakPoint;
        }

        public SprintBefExamBean getSprintBefExam() {
            return SprintBefExam;
        }

        public void setSprintBefExam(SprintBefExamBean SprintBefExam) {
            this.SprintBefExam = SprintBefExam;
        }

        public SprintCourseBean getSprintCourse() {
            return SprintCourse;
        }

        public void setSprintCourse(SprintCourseBean SprintCourse) {
            this.SprintCourse = SprintCourse;
        }

        public SprintOldExamBean getSprintOldExam() {
            return SprintOldExam;
        }

        public void setSprintOldExam(SprintOldExamBean SprintOldExam) {
            this.SprintOldExam = SprintOldExam;
        }

        public SprintPackageBean getSprintPackage() {
            return SprintPackage;
        }

        public void setSprintPackage(SprintPackageBean SprintPackage) {
            this.SprintPackage = SprintPackage;
        }

        public TeacherGuideClassBean getTeacherGuideClass() {
            return TeacherGuideClass;
        }

        public void setTeacherGuideClass(TeacherGuideClassBean TeacherGuideClass) {
            this.TeacherGuideClass = TeacherGuideClass;
        }

        public TeacherGuideTestBean getTeacherGuideTest() {
            return TeacherGuideTest;
        }

        public void setTeacherGuideTest(TeacherGuideTestBean TeacherGuideTest) {
            this.TeacherGuideTest = TeacherGuideTest;
        }

        public UltimateEmphasisSubjectBean getUltimateEmphasisSubject() {
            return UltimateEmphasisSubject;
        }

        public void setUltimateEmphasisSubject(UltimateEmphasisSubjectBean UltimateEmphasisSubject) {
            this.UltimateEmphasisSubject = UltimateEmphasisSubject;
        }

        /**
         * The twenty named entry types add no fields or methods, so each holds exactly the four
         * CourseClickBean values, and code that handles entries alike can take a CourseClickBean.
         */
        public static class CaseExamBean extends CourseClickBean {
        }

        public static class Despoil60SencondBean extends CourseClickBean {
        }

        public static class ExamAnalyseBean extends CourseClickBean {
        }

        public static class ExamOldAnalyzeBean extends CourseClickBean {
        }

        public static class ExerciseSpeakEvaluateBean extends CourseClickBean {
        }

        public static class HigncallVideoBean extends CourseClickBean {
        }

        public static class KeyPointTopicBean extends CourseClickBean {
        }

        public static class PaperVideoBean extends CourseClickBean {
        }

        public static class PerefineTest extends CourseClickBean {
        }

        public static class PointExamBean extends CourseClickBean {
        }

        public static class SpeakDitionsBean extends CourseClickBean {
        }

        public static class SpeakErrorBean extends CourseClickBean {
        }

        public static class SpeakPointBean extends CourseClickBean {
        }

        public static class SprintBefExamBean extends CourseClickBean {
        }

        public static class SprintCourseBean extends CourseClickBean {
        }

        public static class SprintOldExamBean extends CourseClickBean {
        }

        public static class SprintPackageBean extends CourseClickBean {
        }

        public static class TeacherGuideClassBean extends CourseClickBean {
        }

        public static class TeacherGuideTestBean extends CourseClickBean {
        }

        public static class UltimateEmphasisSubjectBean extends CourseClickBean {
        }

        /**
         * The twelve section types are also empty, so section14 through section25 share one layout
         * and can be handled through a CourseClickBean reference, for example in a loop over the
         * getters' results.
         */
        public static class Section14Bean extends CourseClickBean {
        }

        public static class Section15Bean extends CourseClickBean {
        }

        public static class Section16Bean extends CourseClickBean {
        }

        public static class Section17Bean extends CourseClickBean {
        }

        public static class Section18Bean extends CourseClickBean {
        }

        public static class Section19Bean extends CourseClickBean {
        }

        public static class Section20Bean extends CourseClickBean {
        }

        public static class Section21Bean extends CourseClickBean {
        }

        public static class Section22Bean extends CourseClickBean {
        }

        public static class Section23Bean extends CourseClickBean {
        }

        public static class Section24Bean extends CourseClickBean {
        }

        public static class Section25Bean extends CourseClickBean {
        }

        /**
         * Shared shape of every entry in DataBean. appID and type are ints and default to 0 when
         * absent, while clickcount and updatetime are kept as text. Numeric use of clickcount
         * therefore needs parsing, for example Integer.parseInt turning "128" into 128, with a
         * guard for null or non-numeric text.
         */
        public static class CourseClickBean {

            /**
             * Gson reads this from the appID key, and a non-numeric value there makes the whole
             * response fail to parse, not just this entry.
             */
            public int appID;
            public int type;
            public String clickcount;
            /**
             * Stored exactly as received; no date parsing happens here, so any comparison or
             * formatting is left to the caller.
             */
            public String updatetime;

            /**
             * Gson fills the public fields directly by reflection, so these accessors play no part
             * in deserialization.
             */
            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getClickcount() {
                return clickcount;
            }

            public void setClickcount(String clickcount) {
                this.clickcount = clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            /**
             * Builds a debugging string with the fixed label CourseClickBean whatever the
             * subclass, and quotes the two text fields. With appID 3, type 1, clickcount "12" and
             * updatetime null it yields CourseClickBean{appID=3, type=1, clickcount='12',
             * updatetime='null'}.
             */
            @Override
            public String toString() {
                return "CourseClickBean{" +
                        "appID=" + appID +
                        ", type=" + type +
                        ", clickcount='" + clickcount + '\'' +
                        ", updatetime='" + updatetime + '\'' +
                        '}';
            }
        }


    }
}
