/*
 * Publishes the finished list as right-side data; postValue lets this run from any thread.
 */
package app.subject.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import io.reactivex.functions.Consumer

class SelectSubjectResultConsumer(private val viewModel: SelectSubjectViewModel) : Consumer<List<AbaseBean>> {
    override fun accept(t: List<AbaseBean>) {
        viewModel.rightDatas.postValue(t)
    }
}
