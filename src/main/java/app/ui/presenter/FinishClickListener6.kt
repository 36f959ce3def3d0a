/*
 * On click, finishes the presenter's context, which it reaches through its owning
 * ShowErrorConsumer.
 */
package app.ui.presenter

import android.view.View

class FinishClickListener6(private val owner: ShowErrorConsumer) : View.OnClickListener{
    override fun onClick(v: View?) {
        owner.presenter.context.finish()
    }

}
