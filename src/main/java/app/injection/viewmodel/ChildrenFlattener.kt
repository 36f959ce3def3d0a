/*
 * Turns a parsed left-tree bean into a stream of its top-level children in list order; an empty
 * child list emits nothing.
 */
package app.injection.viewmodel

import com.norvetec.baodian.entity.SeizeSixtyLeftTwoBean
import com.norvetec.baodian.entity.SeizeSixtyLeftTwoBean.ChildsBeanXX
import io.reactivex.Flowable
import io.reactivex.functions.Function

object ChildrenFlattener :
    Function<SeizeSixtyLeftTwoBean, Flowable<ChildsBeanXX>> {
    override fun apply(it: SeizeSixtyLeftTwoBean): Flowable<ChildsBeanXX> {
        return Flowable.fromIterable(it.childs)
    }

}
