/*
 * Click handler that marks the host's view model as loading and then finishes its activity, in
 * that order.
 */
package app.viewmodel.rx

import android.view.View

internal class CloseClickListener(private val host: VideoCacheBatchConsumer) : View.OnClickListener {
    override fun onClick(v: View) {
        host.viewModel.isLoading = true
        host.viewModel.activity.finish()
    }
}
