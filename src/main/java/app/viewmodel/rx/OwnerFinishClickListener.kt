package app.viewmodel.rx

import android.view.View

class OwnerFinishClickListener constructor(private val owner: VideoMenuErrorHandler) : View.OnClickListener {
    /**
     * Closes the activity behind compositeDisposable.
     */
    override fun onClick(v: View) {
        owner.viewModel.compositeDisposable.finish()
    }

}
