/*
 * Passes a FinalClassBean on only when its status equals the repository's rightCode, 200; any
 * other status filters the reply out.
 */
package app.injection.service

import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import io.reactivex.functions.Predicate

class FinalClassFilter<T>(private val repository: ClassRepository) : Predicate<FinalClassBean> {

    override fun test(it: FinalClassBean): Boolean {
        return it?.status == repository.rightCode
    }
}
