/*
 * Starts screens in the component registered as ComponentApp through CC, naming one action per
 * call; only the video screen also receives the caller's parameter map.
 */
package app.error.component

import com.billy.cc.core.component.CC

object ComponentRouter {

    fun navigateToSplash() {
        CC
            .obtainBuilder("ComponentApp")
            .setActionName("SplashActivity")
            .build()
            .call()
    }

    fun navigateToVideoManagement(params: Map<String, Any>) {
        CC
            .obtainBuilder("ComponentApp")
            .setActionName("VideoManagementActivity")
            .addParams(params)
            .build()
            .call()
    }
}
