/*
 * When clicked, finishes the activity held as the context of the error dialog's view model.
 */
package app.viewmodel.rx

import android.view.View

class ParentFinishClickListener(
    private val parentConsumer: VideoListErrorDialog
) : View.OnClickListener {

    // 关闭Activity
    override fun onClick(v: View) {
        parentConsumer.viewModel.context.finish()
    }
}
