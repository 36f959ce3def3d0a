/*
 * Shows the address dialog only when the emitted bean's isShow and the host context's
 * isShowOrderAddress flag are both true.
 */
package app.course.click

import androidx.lifecycle.Observer
import app.ui.dialog.AppDialogs
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

// 地址提示
class AddressPromptObserver(
    val fragment: HomeFragment,
) : Observer<AbaseBean> {
    override fun onChanged(it: AbaseBean) {
        if (it.isShow && fragment.context.isShowOrderAddress) {
            AppDialogs.showConfirmDialog(
                fragment.context,
                "现在可以填写收货地址把讲义带回家啦,快去填写吧",
                "去填写", AddressFillClickListener(this,it),
                "取消", NoOpClickListener2
            )
            // The flag is cleared right after the dialog call, before any button is pressed, so
            // later emissions skip the dialog until the flag is true again.
            fragment.context.isShowOrderAddress = false
        }
    }
}
