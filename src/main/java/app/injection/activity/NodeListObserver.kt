/*
 * Hands each node list posted to the observed LiveData to the activity's left-side adapter and
 * redraws it, as AbaseListObserver does for the bottom list.
 */
package app.injection.activity

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.entity.node.BaseNode
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity

class NodeListObserver(private val activity: SixtyFractionActivity) : Observer<MutableList<BaseNode>> {
    override fun onChanged(it: MutableList<BaseNode>?) {
        activity.leftAdapter.setNewData(it) // 配置左侧适配器数据刷新
        activity.leftAdapter.notifyDataSetChanged() // 配置左侧适配器状态
    }
}
