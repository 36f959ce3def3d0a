/*
 * Handles the confirm button of the address prompt dialog: the prompted bean's name goes under the
 * intent_tag_id key, and RouteNavigator opens the shipping address page.
 */
package app.course.click

import android.view.View
import app.util2.RouteNavigator
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R

// AddressPromptObserver 的去填写按钮点击
class AddressFillClickListener(
    private val owner: AddressPromptObserver,
    private val data: AbaseBean,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val params = mutableMapOf<String, String>()
        params.put(owner.fragment.resources.getString(R.string.intent_tag_id), data.name)
        RouteNavigator.navigateToShippingAddress(params)
    }
}
