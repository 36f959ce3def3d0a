/*
 * Confirm-button listener for the owner's error dialog; a click finishes the owner view model's
 * context.
 */
package app.viewmodel.rx

import android.view.View

class OwnerFinishClickListener constructor(private val owner: VideoMenuErrorHandler) : View.OnClickListener {
    /**
     * Closes the video menu screen.
     */
    override fun onClick(v: View) {
        owner.viewModel.context.finish()
    }

}
