/*
 * Clears the error state by setting isShowError to zero, without reloading as RetryClickListener
 * does.
 */
package app.injection.activity

import android.view.View
import com.fenvatec.ksbao.meldaro.view.BaseActivityB

class ResetClickListener(private val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isShowError.value = 0
    }
}
