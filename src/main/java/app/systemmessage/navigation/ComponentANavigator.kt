/*
 * Issues a CC call asking component "ComponentA" to run its "ErrorTwoActivity" action and does not
 * use the returned result.
 */
package app.systemmessage.navigation

import com.billy.cc.core.component.CC

/**
 * 描述:导航类
 */
object ComponentANavigator {
    fun openErrorTwoActivity(){
        CC
            .obtainBuilder("ComponentA")
            .setActionName("ErrorTwoActivity")
            .build()
            .call()
    }
}
