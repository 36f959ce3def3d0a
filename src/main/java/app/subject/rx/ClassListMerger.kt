/*
 * Builds the display list for one category: a title row from the category name, then one row for
 * each subject in the FinalClassBean. Rows are told apart by id and currentNum.
 */
package app.subject.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.branovan.model.entity.AllClassBean
import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import io.reactivex.functions.BiFunction

/**
 * 合并学科大类和科目列表为 AbaseBean 列表，学科大类 id=1 为标题行，科目 id=2 为选项行
 */
object ClassListMerger : BiFunction<AllClassBean.DataBean, FinalClassBean, List<AbaseBean>> {

    override fun apply(classBean: AllClassBean.DataBean, finalClass: FinalClassBean): List<AbaseBean> {
        val arrayList: MutableList<AbaseBean> = ArrayList()
        // 标题项（学科大类）
        val titleBean = AbaseBean()
        titleBean.name = classBean.ksbClassName
        titleBean.currentNum = 2
        // The title row uses id 1 with currentNum 2, and subject rows use id 2 with currentNum 1.
        titleBean.id = 1
        arrayList.add(titleBean)
        // 子项（科目列表）
        for (item in finalClass.data) {
            val itemBean = AbaseBean()
            itemBean.name = item.name
            itemBean.currentNum = 1
            itemBean.id = 2
            // The subject's appID is kept as the course type so a selected row can be tied back to
            // its subject.
            itemBean.setCourseType(item.appID)
            arrayList.add(itemBean)
        }
        return arrayList
    }
}
