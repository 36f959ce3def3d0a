/*
 * Component registered on the CC bus under the name TaldaRex. A call whose action is
 * WeekEvaluationActivity opens that screen and replies with success at once. Any other action gets
 * an unsupported-action error. Each reply is sent before onCall returns.
 */
package app.taldarex

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.fenvatec.ksbao.moduletwo.view.WeekEvaluationActivity

/**
 * TaldaRex 组件：处理 WeekEvaluationActivity 的跳转，其余 action 返回不支持
 */
class TaldaRexRouteInterceptor : IComponent {
    override fun getName(): String = "TaldaRex"

    override fun onCall(cc: CC): Boolean {
        when(cc.actionName) {
            "WeekEvaluationActivity"->{
                CCUtil.navigateTo(cc, WeekEvaluationActivity::class.java)
                CC.sendCCResult(cc.callId, CCResult.success())
            }
            else-> {
                CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
            }
        }
        // Returning false tells CC the result was already sent inside onCall, so it does not wait
        // for a later asynchronous reply.
        return false
    }
}
