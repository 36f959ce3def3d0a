package app.viewmodel.rx

import android.view.View

/**
 * Marks the owner as loading before finishing its activity.
 */
class CloseClickListener(private val host: FragmentHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        host.owner.isLoading = true
        host.owner.activity.finish()
    }
}
