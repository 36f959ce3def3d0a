/*
 * Observer that fills the currency list adapter with each new list, or finishes the activity when
 * there is nothing to show.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity

internal class CurrencyListObserver(private val activity: CurrencyListActivity) : Observer<MutableList<AbaseBean>> {
    override fun onChanged(abaseBeans: MutableList<AbaseBean>?) {
        // Nothing to show: close the screen
        if (abaseBeans?.isEmpty() != false) {
            activity.finish()
        } else {
            activity.adapter.setNewData(abaseBeans)
        }
    }
}
