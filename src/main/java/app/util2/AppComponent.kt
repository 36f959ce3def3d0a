/*
 * Exposes a fixed set of this app's activities to the CC component bus. Callers reach the
 * component by the name getName returns and choose a screen by action name. onCall compares that
 * action name against seven literal activity names, starts the matching activity through CCUtil
 * and sends a success result. Any other name gets an unsupported-action error. Each path sends
 * exactly one result before onCall returns.
 */
package app.util2

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity
import com.norvetec.baodian.mvp.ui.activity.GuideActivity
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.ui.activity.SplashActivity
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity

class AppComponent : IComponent {
    /**
     * Callers must pass this exact, case-sensitive string to CC.obtainBuilder to reach this
     * component.
     */
    override fun getName(): String {
        return "ComponentApp"
    }

    /**
     * Matching is exact string equality, so "mainActivity" or a null action name falls through to
     * the error below.
     */
    override fun onCall(cc: CC): Boolean {
        when (cc.actionName) {
            "UserBuyActivity" -> {
                CCUtil.navigateTo(cc, UserBuyActivity::class.java)
                CC.sendCCResult(cc.callId, CCResult.success())
                // Returning false after the result has been sent ends the call here rather than
                // leaving it open for a later result.
                return false
            }
            "VideoPlayerActivity" -> {
                CCUtil.navigateTo(cc, VideoPlayerActivity::class.java)
                CC.sendCCResult(cc.callId, CCResult.success())
                return false
            }
            "SplashActivity" -> {
                CCUtil.navigateTo(cc, SplashActivity::class.java)
                CC.sendCCResult(cc.callId, CCResult.success())
                return false
            }
            "VideoManagementActivity" -> {
                CCUtil.navigateTo(cc, VideoManagementActivity::class.java)
                CC.sendCCResult(cc.callId, CCResult.success())
                return false
            }
            "AnswerPageActivity" -> {
                CCUtil.navigateTo(cc, AnswerPageActivity::class.java)
                CC.sendCCResult(cc.callId, CCResult.success())
                return false
            }
            "MainActivity" -> {
                CCUtil.navigateTo(cc, MainActivity::class.java)
                CC.sendCCResult(cc.callId, CCResult.success())
                return false
            }

            "GuideActivity" -> {
                CCUtil.navigateTo(cc, GuideActivity::class.java)
                CC.sendCCResult(cc.callId, CCResult.success())
                return false
            }
        }
        CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
        return false
    }
}
