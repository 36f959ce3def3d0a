/*
 * Forwards each non-null value posted to the observed LiveData to the activity's dataHandler; a
 * null value triggers no call.
 */
package app.error.listener

import androidx.lifecycle.Observer

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.moduleone.view.ErrorTwoActivity

/**
 * 请求结果监听器
 */
class ErrorBeanObserver(private val activity: ErrorTwoActivity) : Observer<AbaseBean> {

    override fun onChanged(t: AbaseBean?) {
        t?.let {
            activity.dataHandler.handle(it)
        }
    }
}
