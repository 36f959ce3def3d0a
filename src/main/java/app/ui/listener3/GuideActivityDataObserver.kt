/*
 * Hands each emitted page list to the guide adapter as a fresh mutable copy; a null list is passed
 * on as null.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.activity.GuideActivity

class GuideActivityDataObserver(val activity: GuideActivity)
    : Observer<List<AbaseBean>> {
    override fun onChanged(t: List<AbaseBean>?) {
        activity.adapter.setNewData(t?.toMutableList())
    }
}
