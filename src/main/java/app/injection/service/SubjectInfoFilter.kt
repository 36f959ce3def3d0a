/*
 * Lets a SubjectInfoBean through only when its status equals the repository's rightCode; any other
 * status silently drops it.
 */
package app.injection.service

import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean
import io.reactivex.functions.Predicate

class SubjectInfoFilter<T>(private val repository: ClassRepository) : Predicate<SubjectInfoBean> {

    override fun test(it: SubjectInfoBean): Boolean {
        return it?.status == repository.rightCode
    }
}
