/*
 * Opens the shipping address screen when tapped, sending the bean's name under a key read from the
 * intent_tag_id string through the observer's fragment resources.
 */
package app.course.click

import android.view.View
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import app.util2.RouteNavigator

class AddressFillClickListener2(
    private val observer: AddressPromptObserver2,
    private val bean: AbaseBean
) : View.OnClickListener {

    override fun onClick(v: View) {
        val params = java.util.LinkedHashMap<String, String>()
        params[observer.fragment.resources.getString(R.string.intent_tag_id)] = bean.name
        RouteNavigator.navigateToShippingAddress(params)
    }
}
