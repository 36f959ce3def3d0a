/*
 * Wraps CC cross-component calls. Each method builds a request for a component name and action,
 * adds any given params, and runs it with the synchronous call; the returned CCResult is not
 * checked. A single shared instance is exposed.
 */
package app.simulation.route

import com.billy.cc.core.component.CC

/**
 * 组件间跳转
 */
class ComponentRouter {

    companion object {
        val instance = ComponentRouter()
    }

    /**
     * 跳转到 ComponentA 的错误页面 ErrorTwoActivity
     */
    fun navigateToErrorTwo() {
        // Takes no params, so the error page opens with only the action name.
        CC
            .obtainBuilder("ComponentA")
            .setActionName("ErrorTwoActivity")
            .build()
            .call()
    }

    /**
     * 跳转到 ComponentApp 的视频管理页面 VideoManagementActivity
     */
    fun navigateToVideoManagement(params: Map<String, Any>) {
        CC
            .obtainBuilder("ComponentApp")
            .setActionName("VideoManagementActivity")
            .addParams(params)
            .build()
            .call()
    }

    /**
     * Opens VideoPlayerActivity in ComponentApp; SimulationItemClickListener passes videoJson, the
     * tag key, parent and videoList.
     */
    fun navigateToVideoPlayer(params: Map<String, Any>) {
        CC
            .obtainBuilder("ComponentApp")
            .setActionName("VideoPlayerActivity")
            .addParams(params)
            .build()
            .call()
    }

    /**
     * Opens AnswerPageActivity in ComponentApp with whatever params the caller supplies.
     */
    fun navigateToAnswerPage(params: Map<String, Any>) {
        CC
            .obtainBuilder("ComponentApp")
            .setActionName("AnswerPageActivity")
            .addParams(params)
            .build()
            .call()
    }
}
