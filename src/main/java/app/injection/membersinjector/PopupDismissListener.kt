/*
 * On a click, dismisses the selection screen's popup only when it exists and is showing, then
 * records a value through KtIdentifierCache.storeValue; nothing is stored when no popup was
 * dismissed.
 */
package app.injection.membersinjector

import android.view.View
import app.util.KtIdentifierCache
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity

/**
 * 功能 : 隐藏弹窗
 */
class PopupDismissListener(private val activity: SelectSubjectActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val popupWindow = activity.pw
        if (popupWindow != null && popupWindow.isShowing) {
            popupWindow.dismiss()
            KtIdentifierCache.storeValue("SelectSubjectActivity", "Select_PopupWindow")
        }
    }
}
