/*
 * Hands each emitted list, null included, straight to the permissions adapter through setList.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.activity.SystemPermissionsActivity

//数据
class SystemPermissionsDataObserver(val activity: SystemPermissionsActivity)
    : Observer<List<AbaseBean>> {
    override fun onChanged(data: List<AbaseBean>?) {
        activity.adapter.setList(data)
    }
}
