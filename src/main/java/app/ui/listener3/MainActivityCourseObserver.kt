/*
 * Shows the buy prompt dialog from the first course in a non-empty list, using its name and tag;
 * later entries are ignored, and null or empty lists show nothing.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import app.ui.dialog.AppDialogs

class MainActivityCourseObserver(val activity: MainActivity)
    : Observer<List<AbaseBean>> {
    override fun onChanged(t: List<AbaseBean>?) {
        if (t != null && t.size >= 1) {
            AppDialogs.showBuyPromptDialog(
                activity.mSelf,
                t[0].name,
                t[0].tag
            )
        }
    }

}
