/*
 * Passes a StateBean from setLastApp only when its status equals rightCode; other replies never
 * reach subscribers.
 */
package app.injection.service

import com.fenvatec.ksbao.branovan.model.entity.StateBean
import io.reactivex.functions.Predicate

class SetLastAppFilter<T>(private val repository: ClassRepository) : Predicate<StateBean> {

    override fun test(it: StateBean): Boolean {
        return it?.status == repository.rightCode
    }
}
