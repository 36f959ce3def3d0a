package app.caltevia.routing

import c.d.b.a.a.d_2
import c.d.b.a.a.g_2
import c.d.b.a.a.h_2
import c.d.b.a.a.o
import com.fenvatec.ksbao.caltevia.view.MachineTalkActivity

/**
 * 组件"ComponentNine"的调用处理：按调用名分发，"MachineTalkActivity"打开对应页面，并回传调用结果
 */
class CalteViaRouteHandler : o {
    /**
     * Dispatches on the call name; each branch reports a result through the call's id so the
     * caller is never left waiting.
     */
    override fun a(cc: d_2): Boolean {
        when (cc.f()) {
           "MachineTalkActivity" -> {
               h_2.b(cc, MachineTalkActivity::class.java)
               d_2.b(cc.h(), g_2.i())
            }

            else -> {
                // Unknown call names still get a result so the caller can finish.
                d_2.b(cc.h(), g_2.b())
             }
        }
        // The result is already sent inside each branch.
        return false
    }

    override fun getName(): String {
        return "ComponentNine"
    }
}
