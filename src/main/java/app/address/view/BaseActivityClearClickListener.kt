/*
 * Sets isShowError to 0 on click but, unlike the submit listener, retries nothing.
 */
package app.address.view

import android.view.View
import com.fenvatec.ksbao.talnevik.view.BaseActivityB

class BaseActivityClearClickListener(private val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isShowError.value = 0
    }
}
