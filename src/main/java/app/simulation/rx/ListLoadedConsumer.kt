/*
 * Publishes the finished list to the single-simulation view model's uiData, then hides loading.
 * The item click listener later indexes into this same list.
 */
package app.simulation.rx

import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.functions.Consumer

/**
 * @description 列表装载消费者
 */
internal class ListLoadedConsumer(val viewModel: SimulationOneViewModel) : Consumer<List<AbaseBean>> {
    override fun accept(t: List<AbaseBean>) {
        viewModel.uiData.value = t
        viewModel.context.hideLoading()
    }


}
