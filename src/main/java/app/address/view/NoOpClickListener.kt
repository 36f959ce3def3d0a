/*
 * Assigning it gives a view a listener whose clicks change nothing.
 */
package app.address.view

import android.view.View

/** 空实现的点击监听器。 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
