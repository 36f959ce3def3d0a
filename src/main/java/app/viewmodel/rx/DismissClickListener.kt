/*
 * A shared click listener whose onClick does nothing, so buttons get a no-op handler.
 */
package app.viewmodel.rx

import android.view.View

internal object DismissClickListener : View.OnClickListener { override fun onClick(view: View) {} }
