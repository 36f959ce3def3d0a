/*
 * Rx filter keeping entries whose name contains the keyword, with case-sensitive matching.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import io.reactivex.functions.Predicate

class NameContainsPredicate(private val keyword: String) : Predicate<FinalClassBean.DataBean> {
    override fun test(t: FinalClassBean.DataBean): Boolean {
        return t.name.contains(keyword)
    }
}
