/*
 * Opens the error screen by calling ComponentA's ErrorTwoActivity action through the CC component
 * bus.
 */
package app.meldaro.image

import com.billy.cc.core.component.CC

object ErrorActivityLauncher {

    fun openErrorTwoActivity() {
        CC.obtainBuilder("ComponentA")
            .setActionName("ErrorTwoActivity")
            .build()
            .call()
    }
}
