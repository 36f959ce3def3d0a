/*
 * Finishes the remember chain. It sets sumNum from the list size, numbers and binds every item of
 * otherDatas, then hides loading and refreshes the UI.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity
import com.fenvatec.ksbao.meldaro.viewmodel.FractionTwoViewModel

import io.reactivex.functions.Consumer

internal class RememberOtherDatasConsumer(val viewModel: FractionTwoViewModel, val activity: FractionTwoActivity) : Consumer<ArrayList<BbaseBean>> {
    override fun accept(list: ArrayList<BbaseBean>) {
        viewModel.uiData.sumNum = list.size
        viewModel.uiData.otherDatas.withIndex().forEach { (index, item) ->
            item.allNum.set(viewModel.uiData.sumNum)
            // Numbering is one-based: an item at index 0 of five gets currentNum 1 and allNum 5.
            item.currentNum.set(index + 1)

            FractionTwoViewModel.bindItem(viewModel, activity, item)

        }
        // Loading is hidden only after every item has been bound, and updateUi runs last.
        activity.hideLoading()
        FractionTwoViewModel.updateUi(viewModel)


    }
}
