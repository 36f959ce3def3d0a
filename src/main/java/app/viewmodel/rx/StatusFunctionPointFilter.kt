/*
 * Passes only responses whose status equals the view model's requestSuccessCode; a response with
 * any other status is dropped without any UI update.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Predicate

class StatusFunctionPointFilter constructor(private val viewModel: MainViewModel) : Predicate<FunctionPointBean> {

    override fun test(functionPointBean: FunctionPointBean): Boolean {
        // A match is posted to iFunctionPointInfo before true is returned, so the UI gets it ahead
        // of later stream steps.
        if (functionPointBean.status == viewModel.requestSuccessCode) {
            (viewModel.uiData.value as MainUiBean?)?.iFunctionPointInfo?.postValue(functionPointBean)
            return true
        }
        return false
    }

}
