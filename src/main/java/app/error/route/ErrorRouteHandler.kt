package app.error.route

import c.d.b.a.a.d_2
import c.d.b.a.a.g_2
import c.d.b.a.a.h_2
import c.d.b.a.a.o

import com.fenvatec.ksbao.moduleone.view.ErrorTwoActivity

class ErrorRouteHandler : o {
    override fun getName(): String {
        return "ComponentA"
    }

    override fun a(cc: d_2): Boolean {
        // Only ErrorTwoActivity is routed; any other action name gets the g_2.b() result.
        when (cc.f()) {
            "ErrorTwoActivity" -> {
                h_2.b(cc, ErrorTwoActivity::class.java)
                d_2.b(cc.h(), g_2.i())
                // Returning false means the result is already sent synchronously.
                return false
            }
            else -> d_2.b(cc.h(), g_2.b())
        }
        return false
    }

}
