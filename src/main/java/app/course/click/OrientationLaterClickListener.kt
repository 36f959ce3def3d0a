/*
 * Sets the bean's isShowOrientationTest to false and passes true to homeOrientationTestAdapter,
 * like the start button but without navigating.
 */
package app.course.click

import android.view.View

class OrientationLaterClickListener(
    private val owner: OrientationPromptObserver,
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.bean.isShowOrientationTest.value = false
        owner.fragment.homeOrientationTestAdapter.setNewData(true)
    }
}
