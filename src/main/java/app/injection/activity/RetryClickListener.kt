/*
 * Sets isShowError to zero to clear the error state, then reloads through getData.
 */
package app.injection.activity

import android.view.View
import com.fenvatec.ksbao.meldaro.view.BaseActivityB

class RetryClickListener(private val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isShowError.value = 0
        activity.getData()
    }
}
