package app.branovan.router

import c.d.b.a.a.d_2

/** 路由  */
object ComponentRouter {

    /**
     * Opens GuideActivity by route name through d_2.
     */
    fun openGuideActivity() {
        d_2.e("ComponentApp").b("GuideActivity").a().c()
    }

    fun openErrorTwoActivity() {
        d_2.e("ComponentA").b("ErrorTwoActivity").a().c()
    }

}
