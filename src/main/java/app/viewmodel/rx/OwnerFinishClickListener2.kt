/*
 * Button listener holding a SearchErrorHandler; a click finishes that handler's view model
 * context.
 */
package app.viewmodel.rx

import android.view.View

class OwnerFinishClickListener2 constructor(private val owner: SearchErrorHandler) : View.OnClickListener {
    /**
     * Closes the search result screen.
     */
    override fun onClick(v: View) {
        owner.viewModel.context.finish()
    }

}
