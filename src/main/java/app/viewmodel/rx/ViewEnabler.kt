/*
 * Sets the wrapped view clickable each time a value is emitted.
 */
package app.viewmodel.rx

import android.view.View
import io.reactivex.functions.Consumer

class ViewEnabler constructor(private val view: View) : Consumer<Boolean> {

    override fun accept(aBoolean: Boolean) {
        view.isClickable = true
    }
}
