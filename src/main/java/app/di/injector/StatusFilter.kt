/*
 * Acts as the repository's Flowable filter, so a rejected bean is dropped silently and subscribers
 * get neither an item nor an error for it.
 */
package app.di.injector

import com.fenvatec.ksbao.brametra.model.entity.SystemMessageBean
import io.reactivex.functions.Predicate

// 只保留状态码等于成功码的响应
class StatusFilter(private val repository: SystemMessageRepository) : Predicate<SystemMessageBean> {
    override fun test(bean: SystemMessageBean): Boolean = (bean.status == repository.rightCode)
}
