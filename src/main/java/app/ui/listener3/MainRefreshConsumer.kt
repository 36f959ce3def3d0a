/*
 * Rx consumer that shows the main activity's down arrow and clears the isShow flag, without
 * navigating anywhere.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

internal class MainRefreshConsumer(private val activity: MainActivity) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        MainActivity.showDownArrow(activity)
        (activity.viewModel as MainViewModel).uiData.value!!.isShow.set(false)
    }
}
