/*
 * Retry click: it sets the activity's isShowError back to 0 and calls getData again to reload.
 */
package app.simulation.callbacks

import android.view.View
import com.fenvatec.ksbao.modulefour.view.BaseActivityB

/**
 * 重置状态后重新加载数据
 */
internal class BatchEditClickListener(private val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isShowError.value = 0
        activity.getData()
    }
}
