/*
 * Logs each error string at error level and toasts the same text. A null string prints as "null".
 */
package app.address.view

import androidx.lifecycle.Observer
import app.util.showToast
import com.fenvatec.ksbao.talnevik.view.OrderAddressActivity
import timber.log.Timber

class OrderAddressErrorObserver(private val activity: OrderAddressActivity) : Observer<String> {
    override fun onChanged(s: String?) {
        Timber.e("加载失败$s")
        showToast(activity, "加载失败$s")
    }
}
