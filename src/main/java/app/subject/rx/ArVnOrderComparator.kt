/*
 * This comparator swaps the operands of compareTo: for vnorder 3 and 7, compare returns positive,
 * so 7 sorts before 3.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean
import java.util.Comparator

// Orders by vnorder, highest first.
object ArVnOrderComparator : Comparator<SubjectInfoBean.DataBean.ArBean> {
    override fun compare(first: SubjectInfoBean.DataBean.ArBean, second: SubjectInfoBean.DataBean.ArBean): Int {
        return second.vnorder.compareTo(first.vnorder)
    }
}
