/*
 * Makes the same two state updates as the later button, clearing isShowOrientationTest and passing
 * true to the adapter, then opens the web view tagged OrientationTest through RouteNavigator.
 */
package app.course.click

import android.view.View
import app.util2.RouteNavigator
import com.norvetec.baodian.R

class OrientationStartClickListener(
    private val owner: OrientationPromptObserver,
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.bean.isShowOrientationTest.value = false
        owner.fragment.homeOrientationTestAdapter.setNewData(true)
        val map = mutableMapOf<String, String>()
        map.put(
            owner.fragment.resources.getString(R.string.intent_tag_tag),
            "OrientationTest"
        )
        RouteNavigator.navigateToWebView(map)
    }
}
