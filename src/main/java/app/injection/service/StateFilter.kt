/*
 * Keeps a StateBean only when its status matches rightCode; otherwise the stream completes with no
 * item.
 */
package app.injection.service

import com.fenvatec.ksbao.branovan.model.entity.StateBean
import io.reactivex.functions.Predicate

class StateFilter<T>(private val repository: ClassRepository) : Predicate<StateBean> {

    override fun test(it: StateBean): Boolean {
        return it?.status == repository.rightCode
    }
}
