/*
 * Receives the parsed list and publishes it to the jkzx data holder.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.functions.Consumer
import timber.log.Timber

//成功后开始处理数据
class JkzxDataConsumer(val owner : GetJkzxDataForNet) : Consumer<List<AbaseBean>> {
    
    override fun accept(reader: List<AbaseBean>) {
        Timber.e("成功%s",reader.toString())
        // The holder is reached through two outer links from the owner.
        owner.outer.outer.getJkzxData().setValue(reader)
    }
}
