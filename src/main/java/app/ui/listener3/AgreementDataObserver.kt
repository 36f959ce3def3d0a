/*
 * Forwards each emitted bean, null included, unchanged to the agreement activity's view model
 * through setData.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity

class AgreementDataObserver(val activity: AgreementActivity)
    : Observer<AbaseBean?> {
    override fun onChanged(data: AbaseBean?) {
        activity.viewModel.setData(data)
    }

}
