package app.address.navigation

import c.d.b.a.a.d_2

/**
 * 跳转到 ComponentA 的 ErrorTwoActivity。
 */
object ErrorTwoNavigator {
    /**
     * Builds the route with the "ComponentA" and "ErrorTwoActivity" names, then runs the chain in
     * the order e, b, a, c.
     */
    fun navigateToErrorTwo() {
        d_2.e("ComponentA")
            .b("ErrorTwoActivity")
            .a()
            .c()
    }
}
