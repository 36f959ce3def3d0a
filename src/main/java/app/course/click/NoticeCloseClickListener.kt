/*
 * Stores this notice's key under "noticedl" on click, so CourseNoticeObserver skips that notice's
 * dialog later.
 */
package app.course.click

import android.view.View
import app.util.KtIdentifierCache

class NoticeCloseClickListener(private val key: String) : View.OnClickListener {

    override fun onClick(v: View?) {
        KtIdentifierCache.storeValue("noticedl", key)
    }

}
