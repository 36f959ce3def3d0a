/*
 * Posts the finished AbaseBean list of title and subject rows to rightDatas with postValue,
 * replacing any earlier value.
 */
package app.subject.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import io.reactivex.functions.Consumer

/**
 * 将按学科大类分组的科目列表设置到 ViewModel 的 rightDatas LiveData
 */
class SelectSubjectListConsumer2(private val viewModel: SelectSubjectViewModel) :
    Consumer<List<AbaseBean>> {

    override fun accept(abaseBeans: List<AbaseBean>) {
        // 整理最终科目信息成功
        viewModel.rightDatas.postValue(abaseBeans)
    }
}
