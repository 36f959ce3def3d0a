package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.SixtyFractionBean
import com.fenvatec.ksbao.meldaro.viewmodel.SixtyFractionViewModel
import io.reactivex.functions.Predicate

/**
 * Drops responses without data but still switches to content and hides the loading view, so the
 * screen is not left loading.
 */
class DataPredicate (val model:SixtyFractionViewModel):Predicate<SixtyFractionBean>{
    override fun test(it: SixtyFractionBean): Boolean {
        if(it.data==null){
            model.context.hideLoading()
            model.uiData.isContent.set(true)
            return false
        }else{
            model.uiData.isContent.set(true)
            return true
        }
    }
}
