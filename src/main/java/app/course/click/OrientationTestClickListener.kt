/*
 * On a throttled tap, routes to a web view with a single parameter. Its key is the intent tag
 * string resource and its value is OrientationTest.
 */
package app.course.click

import android.view.View
import app.click.ThrottleClickListener
import app.util2.RouteNavigator
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

class OrientationTestClickListener(val fragment: HomeFragment) : ThrottleClickListener() {

    override fun onThrottledClick(v: View, position: Int) {
            // LinkedHashMap keeps the parameters in insertion order.
            val params: MutableMap<String, String> = LinkedHashMap()
            params[fragment.resources.getString(R.string.intent_tag_tag)] = "OrientationTest"
            RouteNavigator.navigateToWebView(params)
    }
}
