/*
 * On click, sets loadState to 0, the value for which ProgressStateObserver shows loading; nothing
 * is reloaded.
 */
package app.error.listener

import android.view.View

import com.fenvatec.ksbao.moduleone.view.BaseActivityB

/**
 * 重置点击事件
 */
class ResetClickListener(private val activity: BaseActivityB) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.loadState.value = 0
    }
}
