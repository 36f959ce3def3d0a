/*
 * Turns feature flags from the server into ordered lists of display cards. Each build method
 * checks which optional feature objects in a FunctionPointBean.DataBean are non-null. For each one
 * present it creates a FunPointUiBean with a routing key in functionPoint, fixed name, image, tag
 * and description text, and the feature's own VIP flag, and takes play counts from the matching
 * entries of a CourseInfoBean. The methods share no state and differ only in which features they
 * check, their order and the copy they show. buildChildPoints instead reads a list of
 * sprint-package children plus an optional double-teacher object and emits fixed cards matched by
 * child name.
 */
package app.home.funpoint

import com.norvetec.baodian.R
import com.norvetec.baodian.entity.CourseInfoBean
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.entity.FunctionPointBean.DataBean
import com.norvetec.baodian.entity.FunctionPointBean.DataBean.DoubleTeacherBean
import com.norvetec.baodian.entity.SprintPackageInfoBean.DataBean.ChildsBean

/**
 * Holds no fields, so one instance can serve every call; each call returns a newly allocated
 * ArrayList owned by the caller, and nothing is kept between builds.
 */
class FunPointListBuilder {

    /**
     * Builds the basic-stage list from the speakPoint pair, then ExamOldAnalyze, SprintBefExam,
     * SpeakError and one YMLJP card. Every card here sets a tag: the speakPoint, ExamOldAnalyze
     * and SprintBefExam cards use the basic-stage label, and SpeakError and YMLJP use the
     * reinforcement-stage label. An absent feature simply drops its card, so a dataBean with every
     * checked field null returns an empty list.
     */
    fun buildBasicPoints(dataBean: DataBean, courseInfoBean: CourseInfoBean): List<FunPointUiBean> {
        val list = ArrayList<FunPointUiBean>()

        // The free course goes first for non-VIP users and last for VIP users.
        if (dataBean.speakPoint != null && !dataBean.speakPoint.isIsVip) {
            // This card and the one built when speakPoint is VIP share the key SpeakPointFree and
            // the same text. Their two conditions are exact opposites, so whenever speakPoint is
            // present exactly one free card appears next to the SpeakPoint card.
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPointFree")
            bean.name.set("免费课程")
            bean.pictureResId.set(R.mipmap.zhiye_kaodian)
            bean.tag.set("基础学习阶段")
            bean.content.set("精品课程，基础考点，免费体验名师教学")
            // The click count is read from courseInfoBean.data.speakPoint with no null check, so
            // the course info must carry a speakPoint entry whenever dataBean does; otherwise this
            // dereference throws a NullPointerException.
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(false)
            list.add(bean)
        }

        if (dataBean.speakPoint != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPoint")
            bean.name.set("考点精讲")
            bean.pictureResId.set(R.mipmap.chuji_kaodian)
            bean.tag.set("基础学习阶段")
            bean.content.set("名师精讲考点，视频授课更易吸知识点")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            // The SpeakPoint card takes its lock state straight from the feature object, while
            // both free-card variants force isVip to false.
            bean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(bean)
        }

        // In this method the VIP case places the free card directly after the SpeakPoint card,
        // ahead of ExamOldAnalyze and the rest, because this check sits third in the sequence.
        if (dataBean.speakPoint != null && dataBean.speakPoint.isIsVip) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPointFree")
            bean.name.set("免费课程")
            bean.pictureResId.set(R.mipmap.zhiye_kaodian)
            bean.tag.set("基础学习阶段")
            bean.content.set("精品课程，基础考点，免费体验名师教学")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(false)
            list.add(bean)
        }

        if (dataBean.examOldAnalyze != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("ExamOldAnalyze")
            bean.name.set("真题解析")
            bean.pictureResId.set(R.mipmap.course_zhentijiexi)
            bean.tag.set("基础学习阶段")
            bean.content.set("历年真题细分析,高频考点尽掌握,助力笔试一次过")
            // Unlike speakPoint, the examOldAnalyze course info is optional here: when it is null
            // the card still appears, with an empty play count instead of being dropped.
            if (courseInfoBean.data.examOldAnalyze != null) {
                bean.playNumStr.set(courseInfoBean.data.examOldAnalyze.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.examOldAnalyze.isIsVip)
            list.add(bean)
        }

        if (dataBean.sprintBefExam != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SprintBefExam")
            bean.name.set("考前冲刺")
            bean.pictureResId.set(R.mipmap.course_kaoqianchongci)
            bean.tag.set("基础学习阶段")
            bean.content.set("知识串讲,重难模块各个击破;模拟试卷,解题技巧手到擒来")
            if (courseInfoBean.data.sprintBefExam != null) {
                bean.playNumStr.set(courseInfoBean.data.sprintBefExam.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.sprintBefExam.isIsVip)
            list.add(bean)
        }

        if (dataBean.speakError != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakError")
            bean.name.set("专项专练")
            bean.pictureResId.set(R.mipmap.chuji_error)
            bean.tag.set("强化学习阶段")
            bean.content.set("针对单科强化,巩固重点基础,强化临床知识,精选相关专业,历年高频考点")
            bean.playNumStr.set(courseInfoBean.data.speakError.clickcount)
            bean.isVip.set(dataBean.speakError.isIsVip)
            list.add(bean)
        }

        // At most one YMLJP card is added. If both ymljpVideo and ymljpTest are present, the video
        // variant wins and ymljpTest, including its isIsVip flag, is never consulted.
        if (dataBean.ymljpVideo != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("YMLJPVideo")
            bean.name.set("一模练讲评")
            bean.pictureResId.set(R.mipmap.zhongji_zhenti)
            bean.tag.set("强化学习阶段")
            bean.content.set("一模检测真实水平,感受考场节奏,及时调整学习计划方向")
            // Both YMLJP variants read their play count from exerciseSpeakEvaluate, not from a
            // ymljp entry, so the number shown does not depend on which variant was chosen.
            bean.playNumStr.set(courseInfoBean.data.exerciseSpeakEvaluate.clickcount)
            bean.isVip.set(dataBean.ymljpVideo.isIsVip)
            list.add(bean)
        } else if (dataBean.ymljpTest != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("YMLJPTest")
            bean.name.set("一模测评")
            bean.pictureResId.set(R.mipmap.zhongji_zhenti)
            bean.tag.set("强化学习阶段")
            bean.content.set("一模检测真实水平,感受考场节奏,及时调整学习计划方向")
            bean.playNumStr.set(courseInfoBean.data.exerciseSpeakEvaluate.clickcount)
            bean.isVip.set(dataBean.ymljpTest.isIsVip)
            list.add(bean)
        }

        // Example: speakPoint present with isIsVip true, examOldAnalyze present, sprintBefExam and
        // speakError null, and both ymljp objects present give four cards in order: SpeakPoint,
        // SpeakPointFree, ExamOldAnalyze, YMLJPVideo.
        return list
    }

    /**
     * Builds the sprint list in this order: free card when speakPoint is not VIP, SpeakPoint,
     * ExamOldAnalyze, SprintBefExam, SprintOldExam, SpeakError, PracticalSkill, then the free card
     * when speakPoint is VIP. Only ExamOldAnalyze and SprintBefExam set a tag; the other cards
     * leave tag untouched. The SpeakPoint card here uses the zhiye_kaodian image and different
     * description text from the basic list.
     */
    fun buildSprintPoints(dataBean: DataBean, courseInfoBean: CourseInfoBean): List<FunPointUiBean> {
        val list = ArrayList<FunPointUiBean>()

        if (dataBean.speakPoint != null && !dataBean.speakPoint.isIsVip) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPointFree")
            bean.name.set("免费课程")
            bean.pictureResId.set(R.mipmap.zhiye_kaodian)
            bean.content.set("精品课程，基础考点，免费体验名师教学")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(false)
            list.add(bean)
        }

        if (dataBean.speakPoint != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPoint")
            bean.name.set("考点精讲")
            bean.pictureResId.set(R.mipmap.zhiye_kaodian)
            bean.content.set("大纲考点梳理，学练结合，感受出题思路，发现命题规律")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(bean)
        }

        if (dataBean.examOldAnalyze != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("ExamOldAnalyze")
            bean.name.set("真题解析")
            bean.pictureResId.set(R.mipmap.course_zhentijiexi)
            bean.tag.set("基础学习阶段")
            bean.content.set("历年真题细分析,高频考点尽掌握,助力笔试一次过")
            if (courseInfoBean.data.examOldAnalyze != null) {
                bean.playNumStr.set(courseInfoBean.data.examOldAnalyze.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.examOldAnalyze.isIsVip)
            list.add(bean)
        }

        if (dataBean.sprintBefExam != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SprintBefExam")
            bean.name.set("考前冲刺")
            bean.pictureResId.set(R.mipmap.course_kaoqianchongci)
            bean.tag.set("基础学习阶段")
            bean.content.set("知识串讲,重难模块各个击破;模拟试卷,解题技巧手到擒来")
            if (courseInfoBean.data.sprintBefExam != null) {
                bean.playNumStr.set(courseInfoBean.data.sprintBefExam.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.sprintBefExam.isIsVip)
            list.add(bean)
        }

        // SprintOldExam and the SpeakError card below read clickcount from their course-info
        // entries without a fallback, so those entries must exist whenever the matching feature
        // object does.
        if (dataBean.sprintOldExam != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SprintOldExam")
            bean.name.set("真题精讲")
            bean.pictureResId.set(R.mipmap.zhiye_zhenti)
            bean.content.set("真题考点，深度解剖，提分就在一瞬间")
            bean.playNumStr.set(courseInfoBean.data.sprintOldExam.clickcount)
            bean.isVip.set(dataBean.sprintOldExam.isIsVip)
            list.add(bean)
        }

        if (dataBean.speakError != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakError")
            bean.name.set("错题精讲")
            bean.pictureResId.set(R.mipmap.zhiye_error)
            bean.content.set("易错雷区，一一扫除。考试，就是那么轻松")
            bean.playNumStr.set(courseInfoBean.data.speakError.clickcount)
            bean.isVip.set(dataBean.speakError.isIsVip)
            list.add(bean)
        }

        // No course-info entry is read for PracticalSkill, so its play count is always the empty
        // string.
        if (dataBean.practicalSkill != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("PracticalSkill")
            bean.name.set("实践技能")
            bean.pictureResId.set(R.mipmap.zhiye_shijian)
            bean.content.set("实践技能，学练结合，感受出题思路，发现命题规律")
            bean.playNumStr.set("")
            bean.isVip.set(dataBean.practicalSkill.isIsVip)
            list.add(bean)
        }

        // Here the VIP free card does come last, after PracticalSkill, unlike buildBasicPoints
        // where it follows SpeakPoint directly.
        if (dataBean.speakPoint != null && dataBean.speakPoint.isIsVip) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPointFree")
            bean.name.set("免费课程")
            bean.pictureResId.set(R.mipmap.zhiye_kaodian)
            bean.content.set("精品课程，基础考点，免费体验名师教学")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(false)
            list.add(bean)
        }

        return list
    }

    /**
     * Builds the special-course list. The type argument only chooses between two SpeakError
     * variants; every other card ignores it. After the shared speakPoint, ExamOldAnalyze and
     * SprintBefExam cards it adds up to four further courses: zdaljjk, BetExam, gpkdcck and
     * msqtfdk.
     */
    fun buildSpecialPoints(
        dataBean: DataBean, courseInfoBean: CourseInfoBean, type: Int,
    ): List<FunPointUiBean> {
        val list = ArrayList<FunPointUiBean>()

        if (dataBean.speakPoint != null && !dataBean.speakPoint.isIsVip) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPointFree")
            bean.name.set("免费课程")
            bean.pictureResId.set(R.mipmap.zhiye_kaodian)
            bean.content.set("精品课程，基础考点，免费体验名师教学")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(false)
            list.add(bean)
        }

        if (dataBean.speakPoint != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPoint")
            // This SpeakPoint variant has its own title, the gaoji_kaodian image and a longer
            // description, but it keeps the SpeakPoint key used by the other lists.
            bean.name.set("考点精讲课")
            bean.pictureResId.set(R.mipmap.gaoji_kaodian)
            bean.content.set("深度讲解大纲内包含的考点知识，内容完整、准确，能够快速记住知识点。")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(bean)
        }

        if (dataBean.examOldAnalyze != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("ExamOldAnalyze")
            bean.name.set("真题解析")
            bean.pictureResId.set(R.mipmap.course_zhentijiexi)
            bean.tag.set("基础学习阶段")
            bean.content.set("历年真题细分析,高频考点尽掌握,助力笔试一次过")
            if (courseInfoBean.data.examOldAnalyze != null) {
                bean.playNumStr.set(courseInfoBean.data.examOldAnalyze.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.examOldAnalyze.isIsVip)
            list.add(bean)
        }

        if (dataBean.sprintBefExam != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SprintBefExam")
            bean.name.set("考前冲刺")
            bean.pictureResId.set(R.mipmap.course_kaoqianchongci)
            bean.tag.set("基础学习阶段")
            bean.content.set("知识串讲,重难模块各个击破;模拟试卷,解题技巧手到擒来")
            if (courseInfoBean.data.sprintBefExam != null) {
                bean.playNumStr.set(courseInfoBean.data.sprintBefExam.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.sprintBefExam.isIsVip)
            list.add(bean)
        }

        if (dataBean.speakError != null) {
            // When type equals 8160 the SpeakError card gets a different title, image and
            // description; any other value, zero included, gives the default variant. Both
            // variants keep the key SpeakError and the same play-count and VIP sources, so only
            // the displayed copy changes.
            if (type == 8160) {
                val bean = FunPointUiBean()
                bean.functionPoint.set("SpeakError")
                bean.name.set("夺分密题精讲课")
                bean.pictureResId.set(R.mipmap.zhiye_error)
                bean.content.set("名师圈题精讲,巩固考试重点,精选历年高频考点,短时间把握出题方向,夺分通关")
                bean.playNumStr.set(courseInfoBean.data.speakError.clickcount)
                bean.isVip.set(dataBean.speakError.isIsVip)
                list.add(bean)
            } else {
                val bean = FunPointUiBean()
                bean.functionPoint.set("SpeakError")
                bean.name.set("易混易错培训课")
                bean.pictureResId.set(R.mipmap.gaoji_error)
                bean.content.set("详细讲解易混易错题，直接跳过错误答案，避免踩坑丢分。")
                bean.playNumStr.set(courseInfoBean.data.speakError.clickcount)
                bean.isVip.set(dataBean.speakError.isIsVip)
                list.add(bean)
            }
        }

        // The next four cards read play counts from course-info entries with different names from
        // the feature, each without a null check: zdaljjk reads keyPointTopic, betExam reads
        // teacherGuideTest, gpkdcck reads teacherGuideClass and msqtfdk reads sprintCourse.
        if (dataBean.zdaljjk != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("zdaljjk")
            bean.name.set("重点案例精讲课")
            bean.pictureResId.set(R.mipmap.gaoji_zhongan)
            bean.content.set("案例历年占比大难拿分，针对案例题进行剖析讲解，提高案例得分。")
            bean.playNumStr.set(courseInfoBean.data.keyPointTopic.clickcount)
            bean.isVip.set(dataBean.zdaljjk.isIsVip)
            list.add(bean)
        }

        if (dataBean.betExam != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("BetExam")
            bean.name.set("名师点题卷")
            bean.pictureResId.set(R.mipmap.msdtj)
            bean.content.set("名师根据历年考题预测今年考点试题，点题试卷为考试标准试卷。")
            bean.playNumStr.set(courseInfoBean.data.teacherGuideTest.clickcount)
            bean.isVip.set(dataBean.betExam.isIsVip)
            list.add(bean)
        }

        if (dataBean.gpkdcck != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("gpkdcck")
            bean.name.set("高频考点冲刺课")
            bean.pictureResId.set(R.mipmap.gaoji_gaopin)
            bean.content.set("分析历年高频考点，预测今年考点，短时间把握出题方向，提高得分。")
            bean.playNumStr.set(courseInfoBean.data.teacherGuideClass.clickcount)
            bean.isVip.set(dataBean.gpkdcck.isIsVip)
            list.add(bean)
        }

        if (dataBean.msqtfdk != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("msqtfdk")
            bean.name.set("名师圈题辅导课")
            bean.pictureResId.set(R.mipmap.gaoji_mingshi)
            bean.content.set("深度讲解重点知识点、历年知识点、考试注意事项以及应试技巧，考试无忧。")
            bean.playNumStr.set(courseInfoBean.data.sprintCourse.clickcount)
            bean.isVip.set(dataBean.msqtfdk.isIsVip)
            list.add(bean)
        }

        // With every feature present this method returns nine cards either way; the speakPoint VIP
        // flag only moves the free card from first to last place.
        if (dataBean.speakPoint != null && dataBean.speakPoint.isIsVip) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPointFree")
            bean.name.set("免费课程")
            bean.pictureResId.set(R.mipmap.zhiye_kaodian)
            bean.content.set("精品课程，基础考点，免费体验名师教学")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(false)
            list.add(bean)
        }

        return list
    }

    /**
     * Builds the exam list with the same checks, order and copy as buildSprintPoints; the only
     * difference is the PracticalSkill description text. A change made to one of these two methods
     * does not carry over to the other.
     */
    fun buildExamPoints(dataBean: DataBean, courseInfoBean: CourseInfoBean): List<FunPointUiBean> {
        val list = ArrayList<FunPointUiBean>()

        if (dataBean.speakPoint != null && !dataBean.speakPoint.isIsVip) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPointFree")
            bean.name.set("免费课程")
            bean.pictureResId.set(R.mipmap.zhiye_kaodian)
            bean.content.set("精品课程，基础考点，免费体验名师教学")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(false)
            list.add(bean)
        }

        if (dataBean.speakPoint != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPoint")
            bean.name.set("考点精讲")
            bean.pictureResId.set(R.mipmap.zhiye_kaodian)
            bean.content.set("大纲考点梳理，学练结合，感受出题思路，发现命题规律")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(bean)
        }

        if (dataBean.examOldAnalyze != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("ExamOldAnalyze")
            bean.name.set("真题解析")
            bean.pictureResId.set(R.mipmap.course_zhentijiexi)
            bean.tag.set("基础学习阶段")
            bean.content.set("历年真题细分析,高频考点尽掌握,助力笔试一次过")
            if (courseInfoBean.data.examOldAnalyze != null) {
                bean.playNumStr.set(courseInfoBean.data.examOldAnalyze.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.examOldAnalyze.isIsVip)
            list.add(bean)
        }

        if (dataBean.sprintBefExam != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SprintBefExam")
            bean.name.set("考前冲刺")
            bean.pictureResId.set(R.mipmap.course_kaoqianchongci)
            bean.tag.set("基础学习阶段")
            bean.content.set("知识串讲,重难模块各个击破;模拟试卷,解题技巧手到擒来")
            if (courseInfoBean.data.sprintBefExam != null) {
                bean.playNumStr.set(courseInfoBean.data.sprintBefExam.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.sprintBefExam.isIsVip)
            list.add(bean)
        }
        if (dataBean.sprintOldExam != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SprintOldExam")
            bean.name.set("真题精讲")
            bean.pictureResId.set(R.mipmap.zhiye_zhenti)
            bean.content.set("真题考点，深度解剖，提分就在一瞬间")
            bean.playNumStr.set(courseInfoBean.data.sprintOldExam.clickcount)
            bean.isVip.set(dataBean.sprintOldExam.isIsVip)
            list.add(bean)
        }

        if (dataBean.speakError != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakError")
            bean.name.set("错题精讲")
            bean.pictureResId.set(R.mipmap.zhiye_error)
            bean.content.set("易错雷区，一一扫除。考试，就是那么轻松")
            bean.playNumStr.set(courseInfoBean.data.speakError.clickcount)
            bean.isVip.set(dataBean.speakError.isIsVip)
            list.add(bean)
        }

        // Same key, image and empty play count as in the sprint list; only the description
        // differs.
        if (dataBean.practicalSkill != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("PracticalSkill")
            bean.name.set("实践技能")
            bean.pictureResId.set(R.mipmap.zhiye_shijian)
            bean.content.set("名师全方位视频实地操作教学， 三站式全覆盖快速提分")
            bean.playNumStr.set("")
            bean.isVip.set(dataBean.practicalSkill.isIsVip)
            list.add(bean)
        }

        if (dataBean.speakPoint != null && dataBean.speakPoint.isIsVip) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPointFree")
            bean.name.set("免费课程")
            bean.pictureResId.set(R.mipmap.zhiye_kaodian)
            bean.content.set("精品课程，基础考点，免费体验名师教学")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(false)
            list.add(bean)
        }

        return list
    }

    /**
     * Builds the stage list, which matches buildBasicPoints card for card in order, tags and text,
     * except that SpeakError uses the zhongji_error image instead of chuji_error.
     */
    fun buildStagePoints(dataBean: DataBean, courseInfoBean: CourseInfoBean): List<FunPointUiBean> {
        val list = ArrayList<FunPointUiBean>()

        if (dataBean.speakPoint != null && !dataBean.speakPoint.isIsVip) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPointFree")
            bean.name.set("免费课程")
            bean.pictureResId.set(R.mipmap.zhiye_kaodian)
            bean.tag.set("基础学习阶段")
            bean.content.set("精品课程，基础考点，免费体验名师教学")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(false)
            list.add(bean)
        }

        if (dataBean.speakPoint != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPoint")
            bean.name.set("考点精讲")
            bean.pictureResId.set(R.mipmap.chuji_kaodian)
            bean.tag.set("基础学习阶段")
            bean.content.set("名师精讲考点，视频授课更易吸知识点")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(bean)
        }

        // As in buildBasicPoints, this VIP free card is placed third, right after SpeakPoint, so
        // when speakPoint is VIP the list starts SpeakPoint, SpeakPointFree, ExamOldAnalyze.
        if (dataBean.speakPoint != null && dataBean.speakPoint.isIsVip) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPointFree")
            bean.name.set("免费课程")
            bean.pictureResId.set(R.mipmap.zhiye_kaodian)
            bean.tag.set("基础学习阶段")
            bean.content.set("精品课程，基础考点，免费体验名师教学")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(false)
            list.add(bean)
        }

        if (dataBean.examOldAnalyze != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("ExamOldAnalyze")
            bean.name.set("真题解析")
            bean.pictureResId.set(R.mipmap.course_zhentijiexi)
            bean.tag.set("基础学习阶段")
            bean.content.set("历年真题细分析,高频考点尽掌握,助力笔试一次过")
            if (courseInfoBean.data.examOldAnalyze != null) {
                bean.playNumStr.set(courseInfoBean.data.examOldAnalyze.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.examOldAnalyze.isIsVip)
            list.add(bean)
        }

        if (dataBean.sprintBefExam != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SprintBefExam")
            bean.name.set("考前冲刺")
            bean.pictureResId.set(R.mipmap.course_kaoqianchongci)
            bean.tag.set("基础学习阶段")
            bean.content.set("知识串讲,重难模块各个击破;模拟试卷,解题技巧手到擒来")
            if (courseInfoBean.data.sprintBefExam != null) {
                bean.playNumStr.set(courseInfoBean.data.sprintBefExam.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.sprintBefExam.isIsVip)
            list.add(bean)
        }

        if (dataBean.speakError != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakError")
            bean.name.set("专项专练")
            bean.pictureResId.set(R.mipmap.zhongji_error)
            bean.tag.set("强化学习阶段")
            bean.content.set("针对单科强化,巩固重点基础,强化临床知识,精选相关专业,历年高频考点")
            bean.playNumStr.set(courseInfoBean.data.speakError.clickcount)
            bean.isVip.set(dataBean.speakError.isIsVip)
            list.add(bean)
        }

        // Same one-of rule as the basic list: ymljpTest is checked only when ymljpVideo is null.
        if (dataBean.ymljpVideo != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("YMLJPVideo")
            bean.name.set("一模练讲评")
            bean.pictureResId.set(R.mipmap.zhongji_zhenti)
            bean.tag.set("强化学习阶段")
            bean.content.set("一模检测真实水平,感受考场节奏,及时调整学习计划方向")
            bean.playNumStr.set(courseInfoBean.data.exerciseSpeakEvaluate.clickcount)
            bean.isVip.set(dataBean.ymljpVideo.isIsVip)
            list.add(bean)
        } else if (dataBean.ymljpTest != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("YMLJPTest")
            bean.name.set("一模测评")
            bean.pictureResId.set(R.mipmap.zhongji_zhenti)
            bean.tag.set("强化学习阶段")
            bean.content.set("一模检测真实水平,感受考场节奏,及时调整学习计划方向")
            bean.playNumStr.set(courseInfoBean.data.exerciseSpeakEvaluate.clickcount)
            bean.isVip.set(dataBean.ymljpTest.isIsVip)
            list.add(bean)
        }
        return list
    }

    /**
     * Builds the longest list: at most fifteen cards, from fourteen feature checks plus one free
     * card. type only changes the SpeakPoint card's copy. PerefineTest, PracticalSkill, ThTrain
     * and ZbPlayback read no course info here and always show an empty play count.
     */
    fun buildReinforcePoints(
        dataBean: DataBean, courseInfoBean: CourseInfoBean, type: Int,
    ): List<FunPointUiBean> {
        val list = ArrayList<FunPointUiBean>()

        if (dataBean.speakPoint != null && !dataBean.speakPoint.isIsVip) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPointFree")
            bean.name.set("免费课程")
            bean.pictureResId.set(R.mipmap.zhiye_kaodian)
            bean.content.set("精品课程，基础考点，免费体验名师教学")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(false)
            list.add(bean)
        }


        // PerefineTest sits between the non-VIP free card and SpeakPoint, so when speakPoint is
        // not VIP the list starts with the free card, then PerefineTest, then SpeakPoint.
        if (dataBean.perefineTest != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("PerefineTest")
            bean.name.set("特惠精炼课")
            bean.pictureResId.set(R.mipmap.erjian_tehuijinglian)
            bean.content.set("精华视频点睛圈分，名师指导快速拔高学习技巧，配套刷题了解当前复习程度 ")
            bean.playNumStr.set("")
            bean.isVip.set(dataBean.perefineTest.isIsVip)
            list.add(bean)
        }

        if (dataBean.speakPoint != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPoint")
            // type 16627 swaps the title, image and description of the SpeakPoint card; the key,
            // play count and VIP flag are the same for every type value.
            if (type == 16627) {
                bean.name.set("E类面试课程")
                bean.pictureResId.set(R.mipmap.gaoji_kaodian)
                bean.content.set("适用于全国卫生招聘E类面试，针对性强化训练，助力面试备考")
            } else {
                bean.name.set("考点精讲")
                bean.pictureResId.set(R.mipmap.chuji_kaodian)
                bean.content.set("大纲考点梳理，学练结合，感受出题思路，发现命题规律")
            }
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(dataBean.speakPoint.isIsVip)
            list.add(bean)
        }

        if (dataBean.practicalSkill != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("PracticalSkill")
            bean.name.set("实践技能")
            bean.pictureResId.set(R.mipmap.zhiye_shijian)
            bean.content.set("名师全方位视频实地操作教学， 三站式全覆盖快速提分")
            bean.playNumStr.set("")
            bean.isVip.set(dataBean.practicalSkill.isIsVip)
            list.add(bean)
        }

        // HigncallVideo, ExamAnalyse, CaseExam, ExamOldAnalyze, SprintBefExam and PointExam all
        // fall back to an empty play count when their course-info entry is null, so each appears
        // whenever its feature object exists.
        if (dataBean.higncallVideo != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("HigncallVideo")
            bean.name.set("高频点拨")
            bean.pictureResId.set(R.mipmap.erjian_gaoping)
            bean.content.set("名师概括归纳历年高频考点，深入分析考点知识，能够快速记住知识点。")
            if (courseInfoBean.data.higncallVideo != null) {
                bean.playNumStr.set(courseInfoBean.data.higncallVideo.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.higncallVideo.isIsVip)
            list.add(bean)
        }

        if (dataBean.examAnalyse != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("ExamAnalyse")
            bean.name.set("真题剖析")
            bean.pictureResId.set(R.mipmap.erjian_poxi)
            bean.content.set("通过历年真题作为讲解突破，点睛历年真题考点，着重抓住考试技巧。")
            if (courseInfoBean.data.examAnalyse != null) {
                bean.playNumStr.set(courseInfoBean.data.examAnalyse.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.examAnalyse.isIsVip)
            list.add(bean)
        }

        if (dataBean.caseExam != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("CaseExam")
            bean.name.set("案例特训")
            bean.pictureResId.set(R.mipmap.erjian_texun)
            bean.content.set("精讲各案例，从面到点解剖案例分析题的考点精华，直击突破各知识点。")
            if (courseInfoBean.data.caseExam != null) {
                bean.playNumStr.set(courseInfoBean.data.caseExam.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.caseExam.isIsVip)
            list.add(bean)
        }

        if (dataBean.examOldAnalyze != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("ExamOldAnalyze")
            bean.name.set("真题解析")
            bean.pictureResId.set(R.mipmap.course_zhentijiexi)
            bean.tag.set("基础学习阶段")
            bean.content.set("历年真题细分析,高频考点尽掌握,助力笔试一次过")
            if (courseInfoBean.data.examOldAnalyze != null) {
                bean.playNumStr.set(courseInfoBean.data.examOldAnalyze.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.examOldAnalyze.isIsVip)
            list.add(bean)
        }

        if (dataBean.sprintBefExam != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SprintBefExam")
            bean.name.set("考前冲刺")
            bean.pictureResId.set(R.mipmap.course_kaoqianchongci)
            bean.tag.set("基础学习阶段")
            bean.content.set("知识串讲,重难模块各个击破;模拟试卷,解题技巧手到擒来")
            if (courseInfoBean.data.sprintBefExam != null) {
                bean.playNumStr.set(courseInfoBean.data.sprintBefExam.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.sprintBefExam.isIsVip)
            list.add(bean)
        }

        if (dataBean.pointExam != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("PointExam")
            bean.name.set("考点密训")
            bean.pictureResId.set(R.mipmap.erjian_mixun)
            bean.content.set("针对性讲解冲刺考点，点睛分析知识要点，快速掌握知识要领。")
            if (courseInfoBean.data.pointExam != null) {
                bean.playNumStr.set(courseInfoBean.data.pointExam.clickcount)
            } else {
                bean.playNumStr.set("")
            }
            bean.isVip.set(dataBean.pointExam.isIsVip)
            list.add(bean)
        }
        // From here SpeakError and SprintOldExam read clickcount directly, and gpkdcck reads
        // teacherGuideClass, all without the empty-string fallback used above.
        if (dataBean.speakError != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakError")
            bean.name.set("错题精讲")
            bean.pictureResId.set(R.mipmap.zhiye_error)
            bean.content.set("易错雷区，一一扫除。考试，就是那么轻松")
            bean.playNumStr.set(courseInfoBean.data.speakError.clickcount)
            bean.isVip.set(dataBean.speakError.isIsVip)
            list.add(bean)
        }

        if (dataBean.sprintOldExam != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SprintOldExam")
            bean.name.set("真题精讲")
            bean.pictureResId.set(R.mipmap.zhiye_zhenti)
            bean.content.set("真题考点，深度解剖，提分就在一瞬间")
            bean.playNumStr.set(courseInfoBean.data.sprintOldExam.clickcount)
            bean.isVip.set(dataBean.sprintOldExam.isIsVip)
            list.add(bean)
        }

        if (dataBean.gpkdcck != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("gpkdcck")
            bean.name.set("高频考点冲刺课")
            bean.pictureResId.set(R.mipmap.gaoji_gaopin)
            bean.content.set("分析历年高频考点，预测今年考点，短时间把握出题方向，提高得分。")
            bean.playNumStr.set(courseInfoBean.data.teacherGuideClass.clickcount)
            bean.isVip.set(dataBean.gpkdcck.isIsVip)
            list.add(bean)
        }

        // ThTrain reuses PointExam's erjian_mixun image, and ZbPlayback below reuses
        // HigncallVideo's erjian_gaoping image, so two pairs of cards share artwork.
        if (dataBean.thTrain != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("ThTrain")
            bean.name.set("题海训练")
            bean.pictureResId.set(R.mipmap.erjian_mixun)
            bean.content.set("在线模拟考试场景，针对性出题，带你捋清 答题思路")
            bean.playNumStr.set("")
            bean.isVip.set(dataBean.thTrain.isIsVip)
            list.add(bean)
        }

        if (dataBean.zbPlayback != null) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("ZbPlayback")
            bean.name.set("直播回放")
            bean.pictureResId.set(R.mipmap.erjian_gaoping)
            bean.content.set("名师1v6直播点评回放，反复模拟面试现场提升面试风采")
            bean.playNumStr.set("")
            bean.isVip.set(dataBean.zbPlayback.isIsVip)
            list.add(bean)
        }

        // Example: speakPoint VIP, perefineTest and zbPlayback present and everything else null
        // give PerefineTest, SpeakPoint, ZbPlayback, SpeakPointFree.
        if (dataBean.speakPoint != null && dataBean.speakPoint.isIsVip) {
            val bean = FunPointUiBean()
            bean.functionPoint.set("SpeakPointFree")
            bean.name.set("免费课程")
            bean.pictureResId.set(R.mipmap.zhiye_kaodian)
            bean.content.set("精品课程，基础考点，免费体验名师教学")
            bean.playNumStr.set(courseInfoBean.data.speakPoint.clickcount)
            bean.isVip.set(false)
            list.add(bean)
        }
        return list
    }

    /**
     * Builds the extra sprint-package cards. Children are scanned in list order, and each child
     * that passes the point check and matches a known name adds one card, so output order follows
     * childsBeans. The double-teacher card, if any, always comes last. All child cards take the
     * caller's isVip flag rather than a per-child value.
     */
    fun buildChildPoints(
        childsBeans: List<ChildsBean>,
        isVip: Boolean,
        bean: DoubleTeacherBean?,
    ): List<FunPointUiBean> {
        val list = ArrayList<FunPointUiBean>()
        for (childsBean in childsBeans) {
            // Children whose point is anything other than 1 are skipped entirely, whatever their
            // name.
            if (childsBean.point == 1) {
                // The name checks compare against different strings, so one child yields at most
                // one card. A child whose name matches none yields nothing, and two children with
                // the same name yield two identical cards.
                if ("冲刺加血包" == childsBean.name) {
                    val itemBean = FunPointUiBean()
                    itemBean.functionPoint.set("jmdc")
                    itemBean.name.set("冲刺加血包")
                    itemBean.pictureResId.set(R.mipmap.chong_cijiaxuebaobg)
                    itemBean.tag.set("提分加血阶段")
                    itemBean.content.set("考前名医特训，紧抓考点，最后时刻极限冲刺")
                    // A null opentime becomes an empty time string; otherwise its toString() form
                    // is shown unformatted.
                    if (childsBean.opentime == null) {
                        itemBean.time.set("")
                    } else {
                        itemBean.time.set(childsBean.opentime.toString())
                    }
                    // isContent is true for any nonzero content value, such as 1 or -1, and false
                    // only for 0.
                    itemBean.isContent.set(childsBean.content != 0)
                    itemBean.isVip.set(isVip)
                    list.add(itemBean)
                }
                if ("秒夺60分秘笈" == childsBean.name) {
                    val itemBean = FunPointUiBean()
                    itemBean.functionPoint.set("sjxc")
                    itemBean.name.set("秒夺60分秘笈")
                    itemBean.pictureResId.set(R.mipmap.miaoduomiji)
                    itemBean.tag.set("提分加血阶段")
                    itemBean.content.set("名师精编考试秘笈，争分夺秒抢下60分")
                    if (childsBean.opentime == null) {
                        itemBean.time.set("")
                    } else {
                        itemBean.time.set(childsBean.opentime.toString())
                    }
                    itemBean.isContent.set(childsBean.content != 0)
                    itemBean.isVip.set(isVip)
                    list.add(itemBean)
                }
                // Either of two child names produces this card, and both are shown under the first
                // name with key yhjf; if children with both names are present, two such cards
                // appear.
                if ("二模终极圈题卷" == childsBean.name || "特训密卷" == childsBean.name) {
                    val itemBean = FunPointUiBean()
                    itemBean.functionPoint.set("yhjf")
                    itemBean.name.set("二模终极圈题卷")
                    itemBean.pictureResId.set(R.mipmap.ermozhongjiquantijuan)
                    itemBean.tag.set("提分加血阶段")
                    itemBean.content.set("二模终极圈题卷，摸透考点避开陷阱，稳定通关！")
                    if (childsBean.opentime == null) {
                        itemBean.time.set("")
                    } else {
                        itemBean.time.set(childsBean.opentime.toString())
                    }
                    itemBean.isContent.set(childsBean.content != 0)
                    itemBean.isVip.set(isVip)
                    list.add(itemBean)
                }
            }
        }
        // The double-teacher card is added even when childsBeans is empty. It sets no time or
        // isContent, and its lock state comes from the bean itself, not from the isVip argument.
        if (bean != null) {
            val itemBean = FunPointUiBean()
            itemBean.functionPoint.set("DoubleTeacher")
            itemBean.name.set("双师考前助力课")
            itemBean.pictureResId.set(R.mipmap.gaoji_gaopin)
            itemBean.tag.set("提分加血阶段")
            itemBean.content.set("分析历年高频考点,短时间把握出题方向,考试注意事项及应试技巧")
            itemBean.isVip.set(bean.isIsVip)
            list.add(itemBean)
        }
        // Example: a child with point 1 named 秒夺60分秘笈, opentime null and content 0, followed by a
        // child with point 0, plus a non-null bean, give two cards: sjxc with empty time and
        // isContent false, then DoubleTeacher.
        return list
    }
}
