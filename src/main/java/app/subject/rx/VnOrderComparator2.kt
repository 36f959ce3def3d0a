package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean.DataBean.ArBean
import java.util.Comparator

/**
 * 按 vnorder 降序排列科目列表，vnorder 值越大排越前
 */
object VnOrderComparator2 : Comparator<ArBean> {

    /**
     * Order is by o2 against o1, which puts the highest vnorder first.
     */
    override fun compare(o1: ArBean, o2: ArBean): Int {
        // 按照 vnorder 从高到低排序
        return o2.vnorder.compareTo(o1.vnorder)
    }
}
