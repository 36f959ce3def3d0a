/*
 * Shows a course notice dialog only if the notice's key is not already cached under "noticedl".
 * NoticeCloseClickListener stores that key when its click fires, which stops the dialog from
 * appearing again.
 */
package app.course.click

import androidx.lifecycle.Observer
import app.config2.AppConfig
import app.util.KtIdentifierCache
import com.norvetec.baodian.entity.CourseNoticeBean
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment
import com.norvetec.baodian.mvp.ui.views.SlipDialog

class CourseNoticeObserver(private val fragment: CourseFragment)
    : Observer<CourseNoticeBean.DataBean> {

    override fun onChanged(dataBean: CourseNoticeBean.DataBean) {
        // The key is id, "+", appID and a trailing comma; for example, id 5 and appID 12 give
        // "5+12,".
        val noticedl = dataBean.id.toString() + "+" + dataBean.appID + ","
        // AppConfig.enableStats must also be true for the dialog to show.
        if (!KtIdentifierCache.containsValue("noticedl", noticedl)
            && AppConfig.enableStats) {
            SlipDialog.getInstance().showNoticeCourseDialog(
                fragment.context,
                dataBean.content,
                NoticeCloseClickListener(noticedl)
            )
        }
    }

}
