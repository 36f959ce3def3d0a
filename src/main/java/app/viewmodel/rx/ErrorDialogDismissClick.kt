/*
 * Click listener that finishes the activity held by the owning dialog's view model.
 */
package app.viewmodel.rx

import android.view.View

class ErrorDialogDismissClick(val owner: VideoChapterErrorDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        owner.viewModel.activity.finish()

    }
}
