/*
 * Callback for a component call: whatever CCResult comes back, it picks a page loader by the
 * activity's tag, and unknown tags leave the WebView as it is.
 */
package app.welrivo.ui

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.fenvatec.ksbao.modulethree.view.WebViewActivity

class WebActionHandler(
    private val activity: WebViewActivity
) : IComponentCallback {
    override fun onResult(cc: CC, result: CCResult) {
        when (activity.tag) {
            "ClinicalCase" -> activity.loadUrlForClinicalCase()
            "ZNCPpoint" -> activity.loadUrlForCapabilityAssessment()
            "OrientationTest" -> activity.loadUrlForOrientationTest()
        }
    }
}
