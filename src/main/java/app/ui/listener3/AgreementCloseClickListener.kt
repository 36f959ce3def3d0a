/*
 * Closes the agreement screen by finishing the activity it was built with, whichever view was
 * clicked.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity

/**
 * describe:协议关闭
 */
class AgreementCloseClickListener(val activity: AgreementActivity) : View.OnClickListener {
    override fun onClick(invoke: View?) {
        activity.finish()
    }
}
