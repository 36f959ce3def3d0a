/*
 * Publishes the finished list to the details view model's rightDatas; postValue lets this run from
 * any thread.
 */
package app.subject.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.branovan.viewmodel.SubjectDetailsViewModel
import io.reactivex.functions.Consumer

class SubjectDetailsListConsumer(private val viewModel: SubjectDetailsViewModel) : Consumer<List<AbaseBean>> {
    override fun accept(t: List<AbaseBean>) {
        viewModel.rightDatas.postValue(t)
    }
}
