/*
 * Handles the course page's learning-planner click. If the cached app name is in AppInfo's code
 * list, it opens LearningTeacherActivity; otherwise it opens a service chat through PageRouter. A
 * click event is reported afterwards in both cases.
 */
package app.course.click

import android.content.Intent
import com.norvetec.baodian.mvp.ui.activity.LearningTeacherActivity
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment
import app.codes.AppInfo
import app.util.StatisticsReporter
import app.util2.PageRouter
import io.reactivex.functions.Consumer

class LearningTeacherOpener<T>(val fragment: CourseFragment) : Consumer<Unit> {
    @Throws(Exception::class)
    override fun accept(t: Unit?) {
        // run calls buildCodeList on the AppInfo instance, and the result is checked against
        // userInfoCache.appEName.
        if (AppInfo.getInstance().run { AppInfo.containsCode(buildCodeList(), fragment.userInfoCache.appEName) }) {
            val intent = Intent()
            intent.setClass(CourseFragment.context(fragment), LearningTeacherActivity::class.java)
            CourseFragment.context(fragment).startActivity(intent)
        } else {
            PageRouter.getInstance(CourseFragment.context(fragment)).openServiceChat("安卓原生课程页面", "课程页面-学习规划师")
        }
        StatisticsReporter.getInstance()
            .reportClick(CourseFragment.context(fragment), "课程页", "学习规划师-课程页")
    }
}
