/*
 * Passes a MachineOneBean only when its status equals the repository's rightCode, which
 * MachineRepository sets to 200.
 */
package app.machine.view.inject

import com.fenvatec.ksbao.caltevia.model.entity.MachineOneBean
import io.reactivex.functions.Predicate

/**
@Description 与数据相关的条件过滤器
 **/
class StatusFilter(
        private val repository: MachineRepository
) : Predicate<MachineOneBean> {

    override fun test(it: MachineOneBean) = it.status == repository.rightCode

}
