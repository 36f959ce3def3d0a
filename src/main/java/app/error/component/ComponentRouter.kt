package app.error.component

import c.d.b.a.a.d_2

object ComponentRouter {

    /**
     * Both calls target the ComponentApp component by action name.
     */
    fun navigateToSplash() {
        d_2
            .e("ComponentApp")
            .b("SplashActivity")
            .a()
            .c()
    }

    /**
     * params are attached before the call is built and run.
     */
    fun navigateToVideoManagement(params: Map<String, Any>) {
        d_2
            .e("ComponentApp")
            .b("VideoManagementActivity")
            .a(params)
            .a()
            .c()
    }
}
