/*
 * Opens screens in other components through the CC bus by component name and action name. Both
 * methods use the synchronous call(), which blocks until the target component replies.
 */
package app.taldarex.router

import com.billy.cc.core.component.CC

object ComponentRouter {
    fun navigateToErrorTwo() {
        CC.obtainBuilder("ComponentA")
            .setActionName("ErrorTwoActivity")
            .build()
            .call()
    }

    fun navigateToAnswerPage(params: Map<String, Any>) {
        CC.obtainBuilder("ComponentApp")
            .setActionName("AnswerPageActivity")
            .addParams(params)
            .build()
            .call()
    }
}
