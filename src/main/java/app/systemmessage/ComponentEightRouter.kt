/*
 * CC component named "ComponentEight". For the "SystemMessageActivity" action it opens the
 * system-message activity and reports success, and for any other action name it reports an
 * unsupported-action error.
 */
package app.systemmessage

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.fenvatec.ksbao.brametra.view.SystemMessageActivity

/**
 * 描述:组件八路由处理器
 */
class ComponentEightRouter: IComponent {

    override fun getName(): String {
        return "ComponentEight"
    }

    /**
     * Dispatches on the value of cc.getActionName() and returns false on every path.
     */
    override fun onCall(cc: CC): Boolean {
        when(cc.getActionName()){
            "SystemMessageActivity"->{
                CCUtil.navigateTo(cc, SystemMessageActivity::class.java)
                CC.sendCCResult(cc.getCallId(),CCResult.success())
            }
            else->{
                CC.sendCCResult(cc.getCallId(),CCResult.errorUnsupportedActionName())
            }
        }
        // Returning false tells CC the result is not delayed, and both branches above have already
        // sent it.
        return false
    }
}
