/*
 * Stores each emitted string in the view model's aCache under the fixed key allfppermission.
 */
package app.viewmodel.rx

import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class PermissionSaver constructor(private val viewModel: MainViewModel) : Consumer<String> {

    override fun accept(s: String) {
        viewModel.aCache.put("allfppermission", s)
    }

}
