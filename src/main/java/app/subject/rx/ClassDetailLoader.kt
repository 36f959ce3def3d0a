/*
 * For one category, requests its final class list from the repository by KsbClassID, then pairs
 * the category with that response through ClassListMerger to produce one flat AbaseBean list.
 */
package app.subject.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.branovan.model.entity.AllClassBean
import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.LinkedHashMap

/**
 * 通过 KsbClassID 加载学科大类下的具体科目列表，与学科大类信息合并为 AbaseBean 列表
 */
class ClassDetailLoader(
    private val viewModel: SelectSubjectViewModel,
) : Function<AllClassBean.DataBean, Flowable<List<AbaseBean>>> {

    override fun apply(allClass: AllClassBean.DataBean): Flowable<List<AbaseBean>> {
        val params: MutableMap<String, String> = LinkedHashMap()
        // The ID is sent as a string, and the LinkedHashMap keeps the parameters in insertion
        // order.
        params["KsbClassID"] = "${allClass.ksbClassID}"
        // 根据 KsbClassID 获取当前最终班次科目
        val subjectFlow: Flowable<FinalClassBean> = viewModel.repository.getFinalClassInfo(params)
        // Flowable.just emits once, so zip emits at most one merged list; if the request fails,
        // the error goes downstream instead.
        return Flowable.zip(Flowable.just(allClass), subjectFlow, ClassListMerger)
    }
}
