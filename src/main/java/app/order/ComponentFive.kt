package app.order

import c.d.b.a.a.d_2
import c.d.b.a.a.g_2
import c.d.b.a.a.h_2
import c.d.b.a.a.o
import com.fenvatec.ksbao.talnevik.view.OrderAddressActivity
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity

class ComponentFive : o {
    override fun getName(): String {
        return "ComponentFive"
    }

    /**
     * Reads cc.f(). Both activity names make the same two calls; any other value goes to d_2.b
     * with g_2.b() instead of g_2.i().
     */
    override fun a(cc: d_2): Boolean {
         when(cc.f()){
            "OrderAddressActivity"-> {
                h_2.b(cc, OrderAddressActivity::class.java)
                d_2.b(cc.h(), g_2.i())
            }
             "ShippingAddressActivity" -> {
                 h_2.b(cc, ShippingAddressActivity::class.java)
                 d_2.b(cc.h(), g_2.i())
             }
            else -> {
                d_2.b(cc.h(), g_2.b())
            }
        }
        // Returns false on every branch.
        return false
    }

}
