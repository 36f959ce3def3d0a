/*
 * Declines the test by clearing the bean's show flag and refreshing the fragment's orientation
 * test adapter.
 */
package app.course.click

import android.view.View

class OrientationTestSkipClick(
    private val owner: OrientationTestObserver2
) : View.OnClickListener {

    override fun onClick(v: View) {
        owner.bean.isShowOrientationTest.value = false
        owner.fragment.orientationTestAdapter.setNewData(true)
    }
}
