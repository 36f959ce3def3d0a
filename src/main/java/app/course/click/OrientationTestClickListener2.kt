/*
 * On a throttled click, opens a web view through RouteNavigator with a single parameter. The
 * parameter is keyed by the intent_tag_tag string resource and set to "OrientationTest", and the
 * click position is ignored.
 */
package app.course.click

import android.view.View
import app.click.ThrottleClickListener
import app.util2.RouteNavigator
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment

class OrientationTestClickListener2(private val fragment: QuestionFragment) : ThrottleClickListener() {

    override fun onThrottledClick(v: View, position: Int) {
        val bundle = LinkedHashMap<String, String>()
        bundle[fragment.resources.getString(R.string.intent_tag_tag)] = "OrientationTest"
        RouteNavigator.navigateToWebView(bundle)
    }

}
