/*
 * Finishes the ExitConfirmConsumer's activity on any click, whichever view was clicked.
 */
package app.address.view

import android.view.View

internal class FinishActivityClickListener(private val host: ExitConfirmConsumer) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.activity.finish()
    }
}
