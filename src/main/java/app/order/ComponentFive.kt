/*
 * CC component that opens one of two address activities, chosen by action name, and reports
 * success or an unsupported-action error to the caller.
 */
package app.order

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.fenvatec.ksbao.talnevik.view.OrderAddressActivity
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity

class ComponentFive : IComponent {
    override fun getName(): String {
        // Callers reach this component by this exact string, so changing it breaks every call made
        // with the old name.
        return "ComponentFive"
    }

    /**
     * Reads cc.getActionName(). Both activity names make the same two calls; any other value goes to CC.sendCCResult
     * with CCResult.errorUnsupportedActionName() instead of CCResult.success().
     */
    override fun onCall(cc: CC): Boolean {
         when(cc.getActionName()){
            "OrderAddressActivity"-> {
                CCUtil.navigateTo(cc, OrderAddressActivity::class.java)
                CC.sendCCResult(cc.getCallId(), CCResult.success())
            }
             "ShippingAddressActivity" -> {
                 CCUtil.navigateTo(cc, ShippingAddressActivity::class.java)
                 CC.sendCCResult(cc.getCallId(), CCResult.success())
             }
            else -> {
                CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName())
            }
        }
        // Returning false tells CC the result has already been sent synchronously; every branch
        // above calls sendCCResult before reaching this line.
        return false
    }

}
