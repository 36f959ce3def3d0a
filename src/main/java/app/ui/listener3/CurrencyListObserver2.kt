/*
 * Hands each emitted list to the currency activity's video adapter through setNewData, as a fresh
 * mutable copy.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity

class CurrencyListObserver2(private val activity: CurrencyListActivity) :
    Observer<List<VideoBaseBean>> {
    override fun onChanged(userConfirmBeans: List<VideoBaseBean>) {
        activity.videoBaseAdapter.setNewData(userConfirmBeans.toMutableList())
    }
}
