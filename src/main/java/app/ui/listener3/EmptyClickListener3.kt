/*
 * Stateless singleton click listener whose onClick does nothing.
 */
package app.ui.listener3

import android.view.View

//空监听
object EmptyClickListener3 : View.OnClickListener {
    override fun onClick(p0: View?) {

    }
}
