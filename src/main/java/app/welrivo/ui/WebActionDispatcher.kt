/*
 * Component-call callback that, when a result arrives, loads the page matching the activity's tag.
 * The result itself is ignored, and any tag other than the three listed loads nothing.
 */
package app.welrivo.ui

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.fenvatec.ksbao.modulethree.view.WebViewActivity

class WebActionDispatcher(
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
