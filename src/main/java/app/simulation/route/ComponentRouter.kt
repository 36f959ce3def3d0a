package app.simulation.route

import c.d.b.a.a.d_2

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
        // Each navigation names the target component and action, then builds and calls; without
        // params an empty request is sent.
        d_2
            .e("ComponentA")
            .b("ErrorTwoActivity")
            .a()
            .c()
    }

    /**
     * 跳转到 ComponentApp 的视频管理页面 VideoManagementActivity
     */
    fun navigateToVideoManagement(params: Map<String, Any>) {
        // Params are added before build, so they travel with this single call.
        d_2
            .e("ComponentApp")
            .b("VideoManagementActivity")
            .a(params)
            .a()
            .c()
    }

    fun navigateToVideoPlayer(params: Map<String, Any>) {
        d_2
            .e("ComponentApp")
            .b("VideoPlayerActivity")
            .a(params)
            .a()
            .c()
    }

    fun navigateToAnswerPage(params: Map<String, Any>) {
        d_2
            .e("ComponentApp")
            .b("AnswerPageActivity")
            .a(params)
            .a()
            .c()
    }
}
