/*
 * Forwards each AbaseBean to fCourseLive through postValue; nothing happens while uiData holds no
 * value.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class FCourseLiveConsumer(val viewModel: MainViewModel) : Consumer<AbaseBean> {
    override fun accept(it: AbaseBean) {
        viewModel.uiData.value?.fCourseLive?.postValue(it)
    }
}
