/*
 * Dialog button listener that finishes the activity of the owning handler's view model.
 */
package app.viewmodel.rx

import android.view.View

class OwnerDismissClickListener constructor(private val owner: ServiceCenterErrorHandler) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.viewModel.activity.finish()
    }

}
