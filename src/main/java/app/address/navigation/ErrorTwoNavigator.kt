/*
 * Fires the component call on each invocation and discards the result it returns; it holds no
 * state.
 */
package app.address.navigation

import com.billy.cc.core.component.CC

/**
 * 跳转到 ComponentA 的 ErrorTwoActivity。
 */
object ErrorTwoNavigator {
    fun navigateToErrorTwo() {
        CC.obtainBuilder("ComponentA")
            .setActionName("ErrorTwoActivity")
            .build()
            .call()
    }
}
