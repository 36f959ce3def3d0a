package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyLeftTwoBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyLeftTwoBean.ChildsBeanXX
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Emits each top-level child as its own item, so order follows the list.
 */
object ChildrenFlattener :
    Function<SeizeSixtyLeftTwoBean, Flowable<ChildsBeanXX>> {
    override fun apply(it: SeizeSixtyLeftTwoBean): Flowable<ChildsBeanXX> {
        return Flowable.fromIterable(it.childs)
    }

}
