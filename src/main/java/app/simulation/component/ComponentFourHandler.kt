/*
 * Handles CC calls made to the component named ComponentFour. The action "SimulationOneActivity"
 * opens that activity and reports success; any other action name reports an unsupported-action
 * error. Either result is sent before onCall returns.
 */
package app.simulation.component

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity

class ComponentFourHandler : IComponent {
    override fun onCall(cc: CC): Boolean {
        when (cc.getActionName()) {
            "SimulationOneActivity" -> {
                CCUtil.navigateTo(cc, SimulationOneActivity::class.java)
                CC.sendCCResult(
                    cc.getCallId(),
                    CCResult.success()
                )
            }
            else -> {
                CC.sendCCResult(
                    cc.getCallId(),
                    CCResult.errorUnsupportedActionName()
                )
            }
        }
        // Returning false tells CC that the result was already sent during this call.
        return false
    }

    override fun getName(): String {
        return "ComponentFour"
    }
}
