/*
 * On click, closes the screen by finishing the view model's context.
 */
package app.injection.viewmodel

import android.view.View

class CloseClickListener(val owner: StatusPredicate) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.model.context.finish()
    }
}
