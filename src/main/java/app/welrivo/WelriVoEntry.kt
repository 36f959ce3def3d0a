package app.welrivo

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.fenvatec.ksbao.modulethree.view.WebViewActivity

/**
 * Registered under the name "WelriVo"; only the action "WebViewActivity" is handled, and
 * any other action name falls through without sending a result.
 */
class WelriVoEntry : IComponent {
    override fun onCall(cc: CC): Boolean {
        val actionName: String? = cc.actionName
        when (actionName) {
            "WebViewActivity" -> {
                CCUtil.navigateTo(cc, WebViewActivity::class.java)
                // The result is sent explicitly before returning false, so the caller gets success
                // as soon as navigation is started.
                CC.sendCCResult(cc.callId, CCResult.success())
                return false
            }
        }
        return false
    }

    override fun getName(): String {
        return "WelriVo"
    }

}
