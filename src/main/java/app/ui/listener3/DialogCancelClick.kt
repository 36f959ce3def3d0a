/*
 * Shared, stateless negative-button handler whose click runs no code.
 */
package app.ui.listener3

import android.view.View

object DialogCancelClick : View.OnClickListener {
    override fun onClick(v: View) {
    }

}
