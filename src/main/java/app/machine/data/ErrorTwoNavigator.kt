/*
 * Asks the CC component named ComponentA to run its ErrorTwoActivity action.
 */
package app.machine.data

object ErrorTwoNavigator {
    fun navigateToErrorTwo() {
        com.billy.cc.core.component.CC.obtainBuilder("ComponentA")
            .setActionName("ErrorTwoActivity")
            .build()
            .call()
    }
}
