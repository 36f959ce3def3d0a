package app.systemmessage.navigation

import c.d.b.a.a.d_2

/**
 * 描述:导航类
 */
object ComponentANavigator {
    /**
     * Targets the route "ComponentA" with the action "ErrorTwoActivity".
     */
    fun openErrorTwoActivity(){
        d_2
            .e("ComponentA")
            .b("ErrorTwoActivity")
            .a()
            .c()
    }
}
