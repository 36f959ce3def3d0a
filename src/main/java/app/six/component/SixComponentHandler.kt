package app.six.component

import c.d.b.a.a.d_2
import c.d.b.a.a.g_2
import c.d.b.a.a.h_2
import c.d.b.a.a.o
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity

class SixComponentHandler : o {

    override fun getName(): String {
        return "ComponentSix"
    }

    override fun a(cc: d_2): Boolean {
        // Only the "SixtyFractionActivity" key gets its own branch; every other key goes to the
        // else branch.
        when (cc.f()) {
            "SixtyFractionActivity" -> {
                h_2.b(cc, SixtyFractionActivity::class.java)
                d_2.b(cc.h(), g_2.i())
            }
            else -> {
                d_2.b(cc.h(), g_2.b())
            }
        }
        // Returns false from both branches, whatever key came in.
        return false
    }
}
