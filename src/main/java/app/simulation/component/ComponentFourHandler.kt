package app.simulation.component

import c.d.b.a.a.d_2
import c.d.b.a.a.g_2
import c.d.b.a.a.h_2
import c.d.b.a.a.o
import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity

class ComponentFourHandler : o {
    /**
     * Unknown action names still get a reply, with a different result code, so callers are never
     * left waiting.
     */
    override fun a(cc: d_2): Boolean {
        when (cc.f()) {
            "SimulationOneActivity" -> {
                h_2.b(cc, SimulationOneActivity::class.java)
                d_2.b(
                    cc.h(),
                    g_2.i()
                )
            }
            else -> {
                d_2.b(
                    cc.h(),
                    g_2.b()
                )
            }
        }
        // False is returned on both paths because each reply has already been sent synchronously
        // above.
        return false
    }

    override fun getName(): String {
        return "ComponentFour"
    }
}
