package app.address.view

import android.view.View
import com.fenvatec.ksbao.talnevik.view.BaseActivityB

class BaseActivitySubmitClickListener(private val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Resets the value to 0 before getData, so the failure dialog is hidden when retrying.
        activity.isShowError.value = 0
        activity.getData()
    }
}
