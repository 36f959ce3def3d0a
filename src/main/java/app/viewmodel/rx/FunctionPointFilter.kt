/*
 * Filters function-point responses: one with data passes, while one with null data is dropped
 * after calling RouteNavigator.navigateToMachineTalk with an empty map and finishing the view
 * model's activity.
 */
package app.viewmodel.rx

import app.util2.RouteNavigator
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Predicate

class FunctionPointFilter constructor(private val viewModel: MainViewModel) : Predicate<FunctionPointBean> {

    override fun test(functionPointBean: FunctionPointBean): Boolean {
        if (functionPointBean.data == null) {
            RouteNavigator.navigateToMachineTalk(emptyMap())
            viewModel.activity.finish()
            return false
        }
        return true
    }

}
