/*
 * Emits each second-level child of a tree child in order for the next mapping step; no children
 * means no items.
 */
package app.injection.viewmodel

import com.norvetec.baodian.entity.SeizeSixtyLeftTwoBean.ChildsBeanXX
import io.reactivex.Flowable
import io.reactivex.functions.Function

object SubChildrenFlattener :
    Function<ChildsBeanXX, Flowable<ChildsBeanXX.ChildsBeanX>> {
    override fun apply(it: ChildsBeanXX): Flowable<ChildsBeanXX.ChildsBeanX> {
        return Flowable.fromIterable(it.childs)
    }

}
