/*
 * Holds a hard-coded catalogue of function points, each a FunPointBaseBean built from a key, a
 * Chinese display title, a string value and an integer group number. The list is filled once, in
 * insertion order, when the object is first touched. After that it is read or changed through the
 * public funPoints field. Many keys here are the same keys StrUtil translates and codes, and many
 * titles are the names PictureUtil maps to icons, so renaming an entry here may need matching
 * edits there.
 */
package app.util2

import com.norvetec.baodian.entity.FunPointBaseBean

/**
 * 记录app所有的 功能点
 */

object FunPointRegistry {
     /**
      * This field is public, mutable and reassignable, so any caller can add, remove or replace
      * entries. Because the object is a single instance, every later reader sees that change.
      */
     var funPoints: MutableList<FunPointBaseBean> = ArrayList()

    /**
     * Entries are appended in source order, and the last argument never decreases, running from 1
     * up to 13. A caller that walks the list therefore sees each group's entries together.
     */
    init {
            // A key is not unique: SpeakPoint appears four times here with different titles, so a
            // lookup by key alone can match several entries.
            funPoints.add(FunPointBaseBean("SpeakPoint", "考点精讲", "12", 1))
            funPoints.add(FunPointBaseBean("SpeakPoint", "考点精讲课", "2", 1))
            funPoints.add(FunPointBaseBean("SpeakPoint", "面试课程", "1", 1))
        funPoints.add(FunPointBaseBean("SpeakPoint", "E类面试课程", "2", 1))

            funPoints.add(FunPointBaseBean("SpeakError", "错题精讲", "2", 1))
            funPoints.add(FunPointBaseBean("SpeakError", "专项专练", "2", 1))
        funPoints.add(FunPointBaseBean("SpeakError", "夺分密题精讲课", "2", 1))
            funPoints.add(FunPointBaseBean("SpeakError", "易混易错培训课", "2", 1))
            funPoints.add(FunPointBaseBean("SpeakError", "理论精讲课", "3", 1))


            funPoints.add(FunPointBaseBean("SprintOldExam", "真题精讲", "2", 1))
            funPoints.add(FunPointBaseBean("SprintOldExam", "实践操作课", "3", 1))
        funPoints.add(FunPointBaseBean("jmdc", "冲刺加血包", "2", 1))
        funPoints.add(FunPointBaseBean("jmdc", "救命稻草", "4", 1))

            funPoints.add(FunPointBaseBean("SpeakPointFree", "免费课程", "12", 1))
            funPoints.add(FunPointBaseBean("PaperVideo", "论文指导", "13", 1))

        funPoints.add(FunPointBaseBean("ExamOldAnalyze", "真题解析", "2", 1))
        funPoints.add(FunPointBaseBean("SprintBefExam", "考前冲刺", "2", 1))
        funPoints.add(FunPointBaseBean("zdaljjk", "重点案例精讲课", "2", 1))
        funPoints.add(FunPointBaseBean("gpkdcck", "高频考点冲刺课", "2", 1))
        funPoints.add(FunPointBaseBean("msqtfdk", "名师圈题辅导课", "2", 1))

            funPoints.add(FunPointBaseBean("CaseExam", "案例特训", "2", 1))
            funPoints.add(FunPointBaseBean("ExamAnalyse", "真题剖析", "2", 1))
            funPoints.add(FunPointBaseBean("PointExam", "考点密训", "2", 1))
            funPoints.add(FunPointBaseBean("HigncallVideo", "高频点拨", "2", 1))
            funPoints.add(FunPointBaseBean("PracticalSkill", "实践技能", "2", 1))

            funPoints.add(FunPointBaseBean("ThTrain", "题海训练", "2", 1))
            funPoints.add(FunPointBaseBean("ZbPlayback", "直播回放", "2", 1))



            funPoints.add(FunPointBaseBean("Grabpoints", "抢分3000题", "13", 2))
            funPoints.add(FunPointBaseBean("Grabpoints", "抢分1000题", "13", 2))
            funPoints.add(FunPointBaseBean("BetExam", "名师点题卷", "2", 2))
            funPoints.add(FunPointBaseBean("BetExam", "特训密卷", "3", 2))
            funPoints.add(FunPointBaseBean("BetExam", "名师点题", "1", 2))
            funPoints.add(FunPointBaseBean("BetExam", "终极圈题", "1", 2))
            // BetExam with the title 特训密卷 is added a second time here, differing from the earlier
            // one only in the third argument, so filtering by key and title gives two matches.
            funPoints.add(FunPointBaseBean("BetExam", "特训密卷", "1", 2))
            funPoints.add(FunPointBaseBean("yhjf", "二模终极圈题卷", "2", 2))
            funPoints.add(FunPointBaseBean("yhjf", "阅后即焚", "4", 2))
            funPoints.add(FunPointBaseBean("BaseTest", "章节练习", "13", 2))
            funPoints.add(FunPointBaseBean("TrueTopicTraining", "真题特训", "13", 2))
            funPoints.add(FunPointBaseBean("lnzt", "历年真题", "13", 2))
            funPoints.add(FunPointBaseBean("YMLJPTest", "一模测评", "2", 2))
            funPoints.add(FunPointBaseBean("mzcp", "每周测评", "4", 2))

        // From here on, each group holds only a few entries, and the last five groups, 9 to 13,
        // hold one entry each.
        funPoints.add(FunPointBaseBean("live", "直播间", "1", 3))
        funPoints.add(FunPointBaseBean("YMLJPVideo", "一模练讲评", "2", 4))
            funPoints.add(FunPointBaseBean("SprintPackagekqccb", "提分加血", "13", 5))
            funPoints.add(FunPointBaseBean("SprintPackagekqccb", "考前冲刺包", "13", 5))
            funPoints.add(FunPointBaseBean("BaseTest_WG", "温故知新", "3", 5))
            funPoints.add(FunPointBaseBean("mnkc", "模拟考场", "13", 5))
            funPoints.add(FunPointBaseBean("ZNCPpoint", "能力测评", "13", 6))
            funPoints.add(FunPointBaseBean("ClinicalCase", "临床病例", "13", 6))
        funPoints.add(FunPointBaseBean("lysjj", "兰药师精讲", "1", 6))
            funPoints.add(FunPointBaseBean("sjxc", "秒夺60分秘笈", "2", 7))
            funPoints.add(FunPointBaseBean("sjxc", "速记小抄", "4", 7))
        funPoints.add(FunPointBaseBean("ShorthandTest", "速记考点", "3", 7))
        funPoints.add(FunPointBaseBean("PrepareExam", "考前狂背", "4", 7))
        funPoints.add(FunPointBaseBean("DoubleTeacher", "双师考前助力课", "2", 8))
            funPoints.add(FunPointBaseBean("Defend", "面审答辩", "13", 9))
            funPoints.add(FunPointBaseBean("kszn", "考试指南", "13", 10))
            funPoints.add(FunPointBaseBean("jkzx", "就考这些", "4", 11))
            funPoints.add(FunPointBaseBean("czgm", "充值购买", "1", 12))
            funPoints.add(FunPointBaseBean("mingshidianping", "名师点评", "1", 13))
    }
}
