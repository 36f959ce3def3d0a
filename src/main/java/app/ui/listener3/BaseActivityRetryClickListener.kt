/*
 * Retries loading: sets isShowError to 0 first, then calls getData on the activity to fetch again.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.BaseActivityB

//重试
class BaseActivityRetryClickListener(val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(p0: View?) {
        //重置错误状态
        activity.isShowError.value = 0
        //重新加载
        activity.getData()
    }
}
