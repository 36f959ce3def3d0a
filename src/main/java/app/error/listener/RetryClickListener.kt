/*
 * On click, sets loadState to 0, the value for which ProgressStateObserver shows loading, and then
 * calls the activity's reload.
 */
package app.error.listener

import android.view.View

import com.fenvatec.ksbao.moduleone.view.BaseActivityB

/**
 * 重试点击事件
 */
class RetryClickListener(private val activity: BaseActivityB) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.loadState.value = 0
        activity.reload()
    }
}
