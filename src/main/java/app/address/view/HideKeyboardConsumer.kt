/*
 * Hides the soft keyboard and clears the isDisplay flag in the activity's UI data.
 * ShowDisplayConsumer sets the same flag back to true.
 */
package app.address.view

import com.blankj.utilcode.util.KeyboardUtils
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import io.reactivex.functions.Consumer

internal class HideKeyboardConsumer(val activity: ShippingAddressActivity) : Consumer<Unit> {
    @Throws(Exception::class)
    override fun accept(t: Unit) {
        // 收起键盘
        KeyboardUtils.hideSoftInput(activity.context)
        activity.uiData.isDisplay.set(false)
    }
}
