/*
 * Starts the orientation test by opening a web view tagged OrientationTest.
 */
package app.course.click

import android.view.View
import com.norvetec.baodian.R
import app.util2.RouteNavigator

class OrientationTestStartClick(
    private val owner: OrientationTestObserver2
) : View.OnClickListener {

    override fun onClick(v: View) {
        // These first steps match the skip button, so the prompt's state is cleared either way.
        owner.bean.isShowOrientationTest.value = false
        owner.fragment.orientationTestAdapter.setNewData(true)
        val params = java.util.LinkedHashMap<String, String>()
        // The key comes from the intent_tag_tag string, read through the fragment's resources.
        params[owner.fragment.resources.getString(R.string.intent_tag_tag)] = "OrientationTest"
        RouteNavigator.navigateToWebView(params)
    }
}
