/*
 * Serves CC calls to the component named ComponentNine. The action MachineTalkActivity starts that
 * activity and reports success, and any other action reports an unsupported-action error.
 */
package app.caltevia.routing

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.fenvatec.ksbao.caltevia.view.MachineTalkActivity

/**
 * 组件"ComponentNine"的调用处理：按调用名分发，"MachineTalkActivity"打开对应页面，并回传调用结果
 */
class CalteViaRouteHandler : IComponent {
    override fun onCall(cc: CC): Boolean {
        when (cc.getActionName()) {
           "MachineTalkActivity" -> {
               CCUtil.navigateTo(cc, MachineTalkActivity::class.java)
               CC.sendCCResult(cc.getCallId(), CCResult.success())
            }

            else -> {
                CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName())
             }
        }
        // Returning false tells CC the result was already sent inside onCall.
        return false
    }

    override fun getName(): String {
        return "ComponentNine"
    }
}
