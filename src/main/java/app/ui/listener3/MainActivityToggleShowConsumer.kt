/*
 * Flips the main screen's isShow flag on each emitted event and updates the arrow to match.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class MainActivityToggleShowConsumer(val activity: MainActivity) : Consumer<Unit>{
    override fun accept(t: Unit?) {
        // The arrow is chosen from the old value: while isShow is true, the down arrow is shown
        // and the flag then becomes false.
        if ((activity.viewModel as MainViewModel).uiData.value!!.isShow.get())
            activity.showDownArrow()//显示向下箭头
        else
            activity.showUpArrow()
        (activity.viewModel as MainViewModel).uiData.value!!.isShow.set(!(activity.viewModel as MainViewModel).uiData.value!!.isShow.get())
    }

}
