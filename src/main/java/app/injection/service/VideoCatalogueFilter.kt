/*
 * Keeps a video catalogue reply, typed AllClassBean, only when its status equals the repository's
 * rightCode.
 */
package app.injection.service

import com.fenvatec.ksbao.branovan.model.entity.AllClassBean
import io.reactivex.functions.Predicate

class VideoCatalogueFilter<T>(private val repository: ClassRepository) : Predicate<AllClassBean> {

    override fun test(it: AllClassBean): Boolean {
        return it?.status == repository.rightCode
    }
}
