/*
 * Publishes a fresh AbaseBean to uiData whose display flag shows whether any videos loaded.
 */
package app.moduleone.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.moduleone.viewmodel.ErrorTwoViewModel
import io.reactivex.functions.Consumer

class VideoListConsumer(private val viewModel: ErrorTwoViewModel) : Consumer<List<DbVideoBean>> {

    override fun accept(t: List<DbVideoBean>?) {
        val bean = AbaseBean()
        // A null or empty list gives false; a list of three gives true.
        bean.isDisplay.set(t != null && t.isNotEmpty())
        viewModel.uiData.value = bean
    }
}
