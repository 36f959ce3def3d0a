/*
 * Registers this module with the CC component bus under the name ComponentSix. Only the action
 * SixtyFractionActivity is handled: it opens that screen and reports success. Every other action
 * name gets the unsupported-action error result.
 */
package app.six.component

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity

class SixComponentHandler : IComponent {

    override fun getName(): String {
        return "ComponentSix"
    }

    override fun onCall(cc: CC): Boolean {
        when (cc.getActionName()) {
            "SixtyFractionActivity" -> {
                CCUtil.navigateTo(cc, SixtyFractionActivity::class.java)
                CC.sendCCResult(cc.getCallId(), CCResult.success())
            }
            else -> {
                CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName())
            }
        }
        // Returning false tells CC the result has already been sent synchronously, so it does not
        // wait for a later one.
        return false
    }
}
