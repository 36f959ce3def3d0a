/*
 * Watches an AbaseBean. A confirm dialog appears only when the bean's isShow flag is true: its
 * confirm button opens address entry through AddressFillClickListener2, and its cancel button does
 * nothing.
 */
package app.course.click

import androidx.lifecycle.Observer
import app.ui.dialog.AppDialogs
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment

class AddressPromptObserver2(
    val fragment: QuestionFragment
) : Observer<AbaseBean> {

    override fun onChanged(it: AbaseBean) {
        // A false isShow leaves the screen unchanged, so repeated false values show nothing.
        if (it.isShow) {
            AppDialogs.showConfirmDialog(
                fragment.mainActivity,
                "现在可以填写收货地址把讲义带回家啦,快去填写吧",
                "去填写",
                AddressFillClickListener2(this, it),
                "取消",
                NoOpClickListener
            )
        }
    }
}
