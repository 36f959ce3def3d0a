/*
 * Clears the activity's error flag by setting isShowError to 0, without reloading any data.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.BaseActivityB

//重试
class BaseActivityResetClickListener2(val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(p0: View?) {
        //重置错误状态
        activity.isShowError.value = 0
    }
}
