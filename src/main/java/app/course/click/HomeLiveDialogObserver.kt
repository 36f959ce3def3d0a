/*
 * Opens the home live dialog with the emitted bean's name, title and content on each LiveData
 * change, and hands click handling to a LiveListClickListener built around this observer.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment
import com.norvetec.baodian.mvp.ui.views.SlipDialog

class HomeLiveDialogObserver<T>(val fragment: HomeFragment) : Observer<AbaseBean> {
    override fun onChanged(t: AbaseBean) {
        SlipDialog.getInstance().showHomeLiveDialog(
            HomeFragment.context(fragment),
            t.name,
            t.title,
            t.content,
            LiveListClickListener(this)
        )
    }
}
