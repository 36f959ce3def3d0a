/*
 * Rx consumer that shows the down arrow, clears the main view model's isShow flag and then
 * navigates to the machine talk route with no parameters.
 */
package app.ui.listener3

import app.util2.RouteNavigator
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

internal class MainDismissConsumer(private val activity: MainActivity) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        MainActivity.showDownArrow(activity)
        (activity.viewModel as MainViewModel).uiData.value!!.isShow.set(false)
        RouteNavigator.navigateToMachineTalk(emptyMap())
    }
}
