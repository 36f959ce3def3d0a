/*
 * Holds a study plan summary for display: the days-studied count, which its setter splits into two
 * display digits plus an overflow flag and an expiry flag, study hours, progress and a list of
 * per-day plan units. Each DayItemPlanBean carries one unit's date strings, task name, flags and
 * style ints, plus a list of PlanItemContent entries. Each PlanItemContent carries counts and
 * progress for one entry and builds short display strings from them. All fields are public, so a
 * value assigned directly to a field skips the derivation done in the setters.
 */
package com.norvetec.baodian.entity;

import android.content.Context;
import android.content.Intent;

import com.norvetec.baodian.R;

import java.util.List;

/**
 *  天计划bean
 */
public class DaysPlanListBean {
    //学习天数
    public int studyDaysDone;
    //学习天数十位数
    public int StudyDownS;
    //学习天数个位数
    public int StudyDownG;
    //学习天数是否超过99
    public boolean isShowMore;

    //判断到期
    public boolean isToTime;

    //是否完成当前计划
   public boolean isFinishCurrent;
    //计划时间
    public int allDays;
    //学习小时
    public int studyHours;
    //建议学习小时
    public int proposeStudyHours;
    //学习进度
    public int studyProgress;
    //每天计划单元列表
    public List<DayItemPlanBean> dayItemPlanList;


    public int getAllDays() {
        return allDays;
    }

    public void setAllDays(int allDays) {
        this.allDays = allDays;
    }

    public int getStudyHours() {
        return studyHours;
    }

    public boolean isFinishCurrent() {
        return isFinishCurrent;
    }

    /**
     * Turns an integer flag into isFinishCurrent: only exactly 1 gives true, so 0, 2 or -1 all
     * give false. Each call overwrites the previous value.
     */
    public void setFinishCurrent(int finishCurrent) {
        if (finishCurrent==1){
            isFinishCurrent=true;
        }else {
            isFinishCurrent=false;
        }

    }

    public void setStudyHours(int studyHours) {
        this.studyHours = studyHours;
    }

    public int getProposeStudyHours() {
        return proposeStudyHours;
    }

    public void setProposeStudyHours(int proposeStudyHours) {
        this.proposeStudyHours = proposeStudyHours;
    }

    public int getStudyProgress() {
        return studyProgress;
    }

    public void setStudyProgress(int studyProgress) {
        this.studyProgress = studyProgress;
    }

    public int getStudyDaysDone() {
        return studyDaysDone;
    }

    /**
     * Stores the count and derives both display digits and both flags from it in one pass. Call
     * this rather than assigning studyDaysDone directly, or StudyDownS, StudyDownG, isShowMore and
     * isToTime will not match the count.
     */
    public void setStudyDaysDone(int studyDaysDone) {
        // Cleared first so that a non-negative count passed after an earlier negative one undoes
        // the expired state.
        isToTime=false;
        this.studyDaysDone = studyDaysDone;
        // Integer split into digits: 42 gives ones 2 and tens 4. For counts 0 to 99 these values
        // are final.
        StudyDownG = studyDaysDone % 10;
        StudyDownS = studyDaysDone / 10;
        // Two digits cannot show more than 99, so both digits are capped at 9 and isShowMore is
        // raised. For example, 150 shows as 9 and 9 with the flag set, while 99 itself also shows
        // as 9 and 9 but without the flag.
        if (studyDaysDone > 99) {
            isShowMore = true;
            StudyDownG=9;
            StudyDownS=9;
        } else {
            // A negative count is treated as expired. Java's remainder keeps the sign, so -3 would
            // leave ones at -3 and tens at 0; both are reset to 0 and isToTime is set. isShowMore
            // stays false in this branch.
            if (studyDaysDone<0){
                StudyDownG=0;
                StudyDownS=0;
                isToTime=true;
            }
            isShowMore = false;
        }
    }

    /**
     * Tens digit as derived by setStudyDaysDone, always in 0 to 9 after that setter runs.
     */
    public int getStudyDownS() {
        return StudyDownS;
    }

    /**
     * Ones digit as derived by setStudyDaysDone, always in 0 to 9 after that setter runs.
     */
    public int getStudyDownG() {
        return StudyDownG;
    }

    /**
     * True only when the last count passed to setStudyDaysDone exceeded 99.
     */
    public boolean isShowMore() {
        return isShowMore;
    }

    /**
     * True only when the last count passed to setStudyDaysDone was negative.
     */
    public boolean isToTime() {
        return isToTime;
    }

    /**
     * Returns the stored reference itself, so changes made through it also change this bean's
     * list. It is null until set.
     */
    public List<DayItemPlanBean> getDayItemPlanList() {
        return dayItemPlanList;
    }

    public void setDayItemPlanList(List<DayItemPlanBean> dayItemPlanList) {
        this.dayItemPlanList = dayItemPlanList;
    }

    /**
     * Leaves out isToTime, isFinishCurrent and proposeStudyHours. The unit list is printed through
     * each DayItemPlanBean's own toString.
     */
    @Override
    public String toString() {
        return "DaysPlanListBean{" +
                "studyDaysDone=" + studyDaysDone +
                ", StudyDownS=" + StudyDownS +
                ", StudyDownG=" + StudyDownG +
                ", isShowMore=" + isShowMore +
                ", allDays=" + allDays +
                ", studyHours=" + studyHours +
                ", studyProgress=" + studyProgress +
                ", dayItemPlanMap=" + dayItemPlanList +
                '}';
    }

    /**
     * 天计划单元
     */
    public static class DayItemPlanBean {
        /**
         * Start and end are kept as already-formatted strings; nothing in this class parses or
         * compares them.
         */
        public   String startDateStr;
        public   String endDateStr;
        public   String taskName;
        public   String tag;
        public   int timeLength;
        public   String request;
        /**
         * requestColor and requestBGid are plain ints that this class only stores and returns.
         */
        public   int requestColor;
        public   int requestBGid;
        /**
         * The unit's own khRate, held apart from the khRate on each PlanItemContent; nothing here
         * links the two.
         */
        public   int khRate;
         /**
          * An int despite its boolean-style name, read and written through getVisibility and
          * setVisibility.
          */
         public int isVisibility;
        /**
         * Entries shown under this unit; null until set, and stored by reference, not copied.
         */
        public List<PlanItemContent>dayItemContentL;
        /**
         * isFinish, isTimeLimit and isCurrent all default to false until set.
         */
        public  boolean isFinish;
        public int taskIndex;
        public boolean isTimeLimit;
        public boolean isCurrent;
        /**
         * Has a getter but no setter, so it can only be written through the public field.
         */
        public int chapterID;

        public int getChapterID() {
            return chapterID;
        }

        public boolean isCurrent() {
            return isCurrent;
        }

        public void setCurrent(boolean current) {
            isCurrent = current;
        }

        public int getTaskIndex() {
            return taskIndex;
        }

        public void setTaskIndex(int taskIndex) {
            this.taskIndex = taskIndex;
        }

        public boolean isTimeLimit() {
            return isTimeLimit;
        }

        public void setTimeLimit(boolean timeLimit) {
            isTimeLimit = timeLimit;
        }

        public boolean isFinish() {
            return isFinish;
        }

        public void setFinish(boolean finish) {
            isFinish = finish;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public List<PlanItemContent> getDayItemContentL() {
            return dayItemContentL;
        }

        public void setDayItemContentL(List<PlanItemContent> dayItemContentL) {
            this.dayItemContentL = dayItemContentL;
        }

        public String getStartDateStr() {
            return startDateStr;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public int getVisibility() {
            return isVisibility;
        }

        public void setVisibility(int visibility) {
            isVisibility = visibility;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public int getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        public String getRequest() {
            return request;
        }

        public void setRequest(String request) {
            this.request = request;
        }

        public int getRequestColor() {
            return requestColor;
        }

        public void setRequestColor(int requestColor) {
            this.requestColor = requestColor;
        }

        public int getRequestBGid() {
            return requestBGid;
        }

        public void setRequestBGid(int requestBGid) {
            this.requestBGid = requestBGid;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getKhRate() {
            return khRate;
        }

        public void setKhRate(int khRate) {
            this.khRate = khRate;
        }

        /**
         * Prints the content list under the label btnInfo. Leaves out tag, isVisibility,
         * taskIndex, isTimeLimit, isCurrent and chapterID.
         */
        @Override
        public String toString() {
            return "DayItemPlanBean{" +
                    "startDateStr='" + startDateStr + '\'' +
                    ", endDateStr='" + endDateStr + '\'' +
                    ", taskName='" + taskName + '\'' +
                    ", timeLength=" + timeLength +
                    ", request='" + request + '\'' +
                    ", requestColor=" + requestColor +
                    ", requestBGid=" + requestBGid +
                    ", khRate=" + khRate +
                    ", btnInfo=" + dayItemContentL +
                    ", isFinish=" + isFinish +
                    '}';
        }
    }

    /**
     * 天计划单元列表
     */
    public  static  class PlanItemContent {
        /**
         * typeLy, funcions, funcionsName and subFun are stored as given; nothing in this class
         * branches on them.
         */
        public int typeLy;
       public String funcions;
       public String funcionsName;
       public String btnText;
       public String khTips;
       public String titles;
       public String subFun;
        /**
         * Totals and seen counts have setters but no getters of their own. They are read back
         * through getVideoTest and getTestText, or through the public fields.
         */
        public int videoNums;
        public int testNums;
         public int seeVideos;
        public int seeTests;
        public  int testProgress;
        public  int videoProgress;
        /**
         * Compared against 60 in getKhText. It has a setter but no getter.
         */
        public  int khRate;
        public boolean hasKH;
        /**
         * The bean only holds this Intent reference; it never starts it.
         */
        public Intent goIntent;
        /**
         * Read through getJMBean and written through setBean.
         */
        public SprintPackageInfoBean.DataBean.ChildsBean bean;
        public  boolean isCanTry;

        public boolean isCanTry() {
            return isCanTry;
        }

        public void setCanTry(boolean canTry) {
            isCanTry = canTry;
        }

        public SprintPackageInfoBean.DataBean.ChildsBean getJMBean() {
            return bean;
        }

        public void setBean(SprintPackageInfoBean.DataBean.ChildsBean bean) {
            this.bean = bean;
        }

        public String getFuncions() {
            return funcions;
        }

        public void setFuncions(String funcions) {
            this.funcions = funcions;
        }

        public String getFuncionsName() {
            return funcionsName;
        }

        public Intent getGoIntent() {
            return goIntent;
        }

        public void setGoIntent(Intent goIntent) {
            this.goIntent = goIntent;
        }

        public void setFuncionsName(String funcionsName) {
            this.funcionsName = funcionsName;
        }

        public int getTypeLy() {
            return typeLy;
        }

        public void setTypeLy(int typeLy) {
            this.typeLy = typeLy;
        }

        public String getBtnText() {
            return btnText;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public String getKhTips() {
            return khTips;
        }

        public void setKhTips(String khTips) {
            this.khTips = khTips;
        }

        /**
         * Builds the text for one entry. The label is the index followed by the failing text when
         * khRate is below 60, and by the passing text from 60 up. The label and khRate are then
         * passed as format arguments to the string resource plan_item_kh_tip. For example, index 2
         * with khRate 59 gives the label 2、未合格, and with khRate 60 gives 2、合格. The caller must
         * pass a Context whose resources hold that string.
         */
        public String getKhText(Context context, int index) {
            String label = khRate < 60 ? index + "、未合格" : index + "、合格";
            return context.getResources().getString(R.string.plan_item_kh_tip, label, khRate);
        }


        public String getTitles() {
            return titles;
        }

        public void setTitles(String titles) {
            this.titles = titles;
        }

        public String getSubFun() {
            return subFun;
        }

        public void setSubFun(String subFun) {
            this.subFun = subFun;
        }

        public int getTestProgress() {
            return testProgress;
        }

        public void setTestProgress(int testProgress) {
            this.testProgress = testProgress;
        }

        /**
         * Formats seen over total with no division. For example, seeVideos 3 and videoNums 10 give
         * 3/10, and both left at 0 give 0/0 without error.
         */
        public String getVideoTest() {
            return seeVideos + "/" + videoNums;
        }

        /**
         * Same format for tests: seeTests 4 and testNums 20 give 4/20.
         */
        public String getTestText() {
            return seeTests + "/" + testNums;
        }

        public boolean isHasKH() {
            return hasKH;
        }

        public void setHasKH(boolean hasKH) {
            this.hasKH = hasKH;
        }

        public void setKhRate(int khRate) {
            this.khRate = khRate;
        }

        public int getVideoProgress() {
            return videoProgress;
        }

        public void setVideoProgress(int videoProgress) {
            this.videoProgress = videoProgress;
        }

        public void setVideoNums(int videoNums) {
            this.videoNums = videoNums;
        }

        public void setTestNums(int testNums) {
            this.testNums = testNums;
        }

        public void setSeeVideos(int seeVideos) {
            this.seeVideos = seeVideos;
        }

        public void setSeeTests(int seeTests) {
            this.seeTests = seeTests;
        }
    }
}
