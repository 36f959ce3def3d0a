/*
 * Acts as the final subscriber of the data chain. It numbers every item in uiData.otherDatas and
 * binds each through bindItem, then hides loading and calls updateUi.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity
import com.fenvatec.ksbao.meldaro.viewmodel.FractionTwoViewModel

import io.reactivex.functions.Consumer

internal class OtherDatasConsumer(val viewModel: FractionTwoViewModel, val activity: FractionTwoActivity) : Consumer<ArrayList<BbaseBean>> {
    override fun accept(list: ArrayList<BbaseBean>) {
        // sumNum is taken from the emitted list, but the loop walks otherDatas; the two agree
        // because the combiner emits that same list.
        viewModel.uiData.sumNum = list.size
        viewModel.uiData.otherDatas.withIndex().forEach { (index, item) ->
            item.allNum.set(viewModel.uiData.sumNum)
            // Numbering is one-based: with three items, they get currentNum 1, 2 and 3, and each
            // gets allNum 3.
            item.currentNum.set(index + 1)

            FractionTwoViewModel.bindItem(viewModel, activity, item)

        }
        // The loading view is hidden only after every item has been bound.
        activity.hideLoading()
        FractionTwoViewModel.updateUi(viewModel)


    }
}
