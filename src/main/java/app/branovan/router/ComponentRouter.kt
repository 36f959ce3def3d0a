package app.branovan.router

import com.billy.cc.core.component.CC

/** 路由  */
object ComponentRouter {

    /**
     * Opens GuideActivity by route name through CC.
     */
    fun openGuideActivity() {
        CC.obtainBuilder("ComponentApp").setActionName("GuideActivity").build().call()
    }

    fun openErrorTwoActivity() {
        CC.obtainBuilder("ComponentA").setActionName("ErrorTwoActivity").build().call()
    }

}
