/*
 * Hands each list posted to the observed LiveData to the activity's bottom adapter and redraws it;
 * a null list goes straight to setNewData.
 */
package app.injection.activity

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity

class AbaseListObserver(private val activity: SixtyFractionActivity) : Observer<MutableList<AbaseBean>> {
    override fun onChanged(it: MutableList<AbaseBean>?) {
        activity.bottomAdapter.setNewData(it) // 配置底层适配器数据刷新
        activity.bottomAdapter.notifyDataSetChanged() // 配置底层适配器状态
    }
}
