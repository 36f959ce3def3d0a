package app.machine.data

object ErrorTwoNavigator {
    fun navigateToErrorTwo() {
        // Opens ErrorTwoActivity in ComponentA through the routing chain.
        c.d.b.a.a.d_2.e("ComponentA")
            .b("ErrorTwoActivity")
            .a()
            .c()
    }
}
