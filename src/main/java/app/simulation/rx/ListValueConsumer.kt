/*
 * Stores the loaded list in the list view model's uiData. Unlike the single-simulation consumer,
 * it does not touch the loading state.
 */
package app.simulation.rx

import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.functions.Consumer

/**
 * @description 装载补充装载的数据带ui数据中
 */
internal class ListValueConsumer(val viewModel: SimulationListViewModel) : Consumer<List<AbaseBean>> {
    override fun accept(t: List<AbaseBean>) {
        viewModel.uiData.value = t
    }

}
