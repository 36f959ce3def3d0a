/*
 * Lets an AllClassBean pass only when its status equals the repository's rightCode; other replies
 * are dropped without error.
 */
package app.injection.service

import com.fenvatec.ksbao.branovan.model.entity.AllClassBean
import io.reactivex.functions.Predicate

class AllClassFilter<T>(private val repository: ClassRepository) : Predicate<AllClassBean> {

    override fun test(it: AllClassBean): Boolean {
        return it?.status == repository.rightCode
    }
}
