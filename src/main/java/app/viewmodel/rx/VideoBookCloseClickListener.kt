/*
 * When clicked, finishes the video book list screen through the context of the owning consumer's
 * view model.
 */
package app.viewmodel.rx

import android.view.View

class VideoBookCloseClickListener(
    private val ownerConsumer: VideoBookListResultConsumer
) : View.OnClickListener {

    override fun onClick(v: View) {
        ownerConsumer.videoBookListViewModel.context.finish()
    }
}
