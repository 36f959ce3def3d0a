/*
 * On click, finishes the activity held by the given error dialog's view model.
 */
package app.viewmodel.rx

import android.view.View

internal class FinishActivityClickListener(private val errorHandler: VideoListErrorDialog2) : View.OnClickListener {
    override fun onClick(view: View) { errorHandler.viewModel.activity.finish() }
}
