/*
 * Routes calls for the component name ComponentSeven: action SelectSubjectActivity navigates to
 * that activity and reports success, and any other action reports an unsupported action name.
 */
package app.common.modules.moduleseven

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity

/**
 * 路由管理类
 */
class SevenRouteHandler : IComponent {

    override fun getName(): String {
        return "ComponentSeven"
    }

    override fun onCall(cc: CC): Boolean {
        when (cc.actionName) {
            "SelectSubjectActivity" -> {
                CCUtil.navigateTo(cc, SelectSubjectActivity::class.java)
                CC.sendCCResult(cc.callId, CCResult.success())
            }
            else -> CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
        }
        // Both branches send their result before this return, so no reply is left pending.
        return false
    }
}
