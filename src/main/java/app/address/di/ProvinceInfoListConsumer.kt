package app.address.di

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.functions.Consumer

/**
 * ProvinceInfoRequest请求成功,执行
 */
internal class ProvinceInfoListConsumer(private val owner: ProvinceInfoRequest) :
    Consumer<List<AbaseBean>> {
    override fun accept(list: List<AbaseBean>?) {
        // A null list is forwarded as is, so observers of successData must handle null.
        owner.viewModel.successData.value = list
    }
}
