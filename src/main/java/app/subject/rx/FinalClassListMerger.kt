/*
 * Combines two lists of final class entries.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import io.reactivex.functions.BiFunction

object FinalClassListMerger : BiFunction<List<FinalClassBean.DataBean>, List<FinalClassBean.DataBean>, List<FinalClassBean.DataBean>> {
    override fun apply(t1: List<FinalClassBean.DataBean>, t2: List<FinalClassBean.DataBean>): List<FinalClassBean.DataBean> {
        // When the first list is empty, the second is returned as the same instance, with no
        // duplicate removal.
        if (t1.isEmpty()) return t2
        // Joins both lists, dropping duplicates while keeping order
        val kotlinSet = LinkedHashSet(t1 + t2)
        val newFinalArrayList = ArrayList(kotlinSet)
        return newFinalArrayList
    }
}
