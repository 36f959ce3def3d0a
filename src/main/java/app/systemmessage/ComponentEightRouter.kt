package app.systemmessage

import c.d.b.a.a.d_2
import c.d.b.a.a.g_2
import c.d.b.a.a.h_2
import c.d.b.a.a.o
import com.fenvatec.ksbao.brametra.view.SystemMessageActivity

/**
 * 描述:组件八路由处理器
 */
class ComponentEightRouter:o {

    /**
     * Route key for this component; it must match the name callers use to reach it.
     */
    override fun getName(): String {
        return "ComponentEight"
    }

    /**
     * Dispatches on the value of cc.f() and returns false on every path.
     */
    override fun a(cc: d_2): Boolean {
        when(cc.f()){
            "SystemMessageActivity"->{
                // Only the exact string "SystemMessageActivity" reaches this branch.
                h_2.b(cc, SystemMessageActivity::class.java)
                d_2.b(cc.h(),g_2.i())
            }
            else->{
                // Every other value, including an empty one, takes this branch.
                d_2.b(cc.h(),g_2.b())
            }
        }
        return false
    }
}
