/*
 * Routes to screens in other components: each method builds a CC request from a component name and
 * an action name and calls it, discarding the result.
 */
package app.welrivo.web

import com.billy.cc.core.component.CC

object AppRouter {

    fun openSplashActivity() {
        CC.obtainBuilder("ComponentApp")
            .setActionName("SplashActivity")
            .build()
            .call()
    }

    fun openErrorTwoActivity() {
        CC.obtainBuilder("ComponentA")
            .setActionName("ErrorTwoActivity")
            .build()
            .call()
    }
}
