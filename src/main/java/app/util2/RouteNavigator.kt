/*
 * Opens screens that live in other CC components by building a call from a component name and an
 * action name, optionally with extra parameters, and invoking it. No method here reads the
 * CCResult that call returns, so a missing component or an unsupported action is not reported to
 * the caller. Each target component must accept the exact action string used here.
 */
package app.util2

import com.billy.cc.core.component.CC

object RouteNavigator {

    /**
     * Adds no parameters, unlike the other calls here.
     */
    fun navigateToErrorTwo() {
        CC
            .obtainBuilder("ComponentA")
            .setActionName("ErrorTwoActivity")
            .build()
            .call()
    }

    /**
     * Every entry in params is passed to the target under its own key, and the map is neither
     * checked nor changed here.
     */
    fun navigateToShippingAddress(params: Map<String, Any>) {
        CC
            .obtainBuilder("ComponentFive")
            .setActionName("ShippingAddressActivity")
            .addParams(params)
            .build()
            .call()
    }

    fun navigateToSimulationOne(params: Map<String, Any>) {
        CC
            .obtainBuilder("ComponentFour")
            .setActionName("SimulationOneActivity")
            .addParams(params)
            .build()
            .call()
    }

    fun navigateToSixtyFraction(params: Map<String, Any>) {
        CC
            .obtainBuilder("ComponentSix")
            .setActionName("SixtyFractionActivity")
            .addParams(params)
            .build()
            .call()
    }

    fun navigateToSystemMessage(params: Map<String, Any>) {
        CC
            .obtainBuilder("ComponentEight")
            .setActionName("SystemMessageActivity")
            .addParams(params)
            .build()
            .call()
    }

    fun navigateToWebView(params: Map<String, Any>) {
        CC
            .obtainBuilder("WelriVo")
            .setActionName("WebViewActivity")
            .addParams(params)
            .build()
            .call()
    }


    fun navigateToWeekEvaluation(params: Map<String, Any>) {
        CC
            .obtainBuilder("TaldaRex")
            .setActionName("WeekEvaluationActivity")
            .addParams(params)
            .build()
            .call()
    }


    /**
     * Always sends a tag parameter, using the default when the caller gives none, so the target
     * always finds that key.
     */
    fun navigateToSelectSubject(tag:String="") {
        CC
            .obtainBuilder("ComponentSeven")
            .setActionName("SelectSubjectActivity")
            .addParam("tag",tag)
            .build()
            .call()
    }

    fun navigateToMachineTalk(params: Map<String, Any>) {
        CC
            .obtainBuilder("ComponentNine")
            .setActionName("MachineTalkActivity")
            .addParams(params)
            .build()
            .call()
    }

    /**
     * 速记考点, a screen of the same module as SixtyFractionActivity.
     */
    fun navigateToShorthandTest(params: Map<String, Any>) {
        CC
            .obtainBuilder("ComponentSix")
            .setActionName("ShorthandTestActivity")
            .addParams(params)
            .build()
            .call()
    }

}
