/*
 * Registers with CC as the component named ComponentA and answers each call by its action name,
 * opening ErrorTwoActivity for the one matching action.
 */
package app.error.route

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent

import com.fenvatec.ksbao.moduleone.view.ErrorTwoActivity

class ErrorRouteHandler : IComponent {
    override fun getName(): String {
        return "ComponentA"
    }

    override fun onCall(cc: CC): Boolean {
        // Only ErrorTwoActivity is routed; any other action name gets the CCResult.errorUnsupportedActionName() result.
        when (cc.getActionName()) {
            "ErrorTwoActivity" -> {
                // The activity is started before the success result is sent to the caller's call
                // id.
                CCUtil.navigateTo(cc, ErrorTwoActivity::class.java)
                CC.sendCCResult(cc.getCallId(), CCResult.success())
                // Both branches send their result before returning false, so each call gets
                // exactly one result from this method.
                return false
            }
            else -> CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName())
        }
        return false
    }

}
