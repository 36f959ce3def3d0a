/*
 * Draws second-level rows (view type 2) and turns a tap on one into a selection in the shared
 * SixtyFractionViewModel. The bind shows the highlight image and primary colour only for the row
 * marked isShow. onClick closes the left panel, copies the matching progress record into uiData
 * and recalculates the progress bar, then moves the isShow mark to the tapped row and posts
 * leftDatas so observers redraw the tree.
 */
package app.ui.callbacks

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.meldaro.R
import com.fenvatec.ksbao.meldaro.model.entity.SecondNode
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyProcessBean
import com.fenvatec.ksbao.meldaro.viewmodel.SixtyFractionViewModel

class SecondNodeProvider(var viewModel: SixtyFractionViewModel) : BaseNodeProvider() {


    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_node_third

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val entity = data as SecondNode
        helper.setText(R.id.tv_two, entity.name).setVisible(R.id.aaiv_bg_ic,entity.isShow)
        if (entity.isShow){
            helper.setTextColor(
                R.id.tv_two,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
        }else{
            helper.setTextColor(
                R.id.tv_two,
                ContextCompat.getColor(context, R.color.textColorUnchecked)
            )
        }

    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val nodeEntity = data as SecondNode

        viewModel.uiData.isOpenLeft.value = false
        // userRecordDatas must be set before a tap, or !! throws; records match on cptID against
        // the node id, no match keeps the old counts, and with several matches the last one wins.
        for (dataBean in viewModel.uiData.userRecordDatas.value!! as MutableList<SeizeSixtyProcessBean.DataBean>) {
            if (dataBean.cptID == nodeEntity.id) {

                viewModel.uiData.adoptNum.set(dataBean.rightCount) //采纳（接受）的题目数
                viewModel.uiData.rememberNum.set(dataBean.testErrorNum) //需牢记数
                // Questions not yet done, e.g. testNum 50 and testCount 20 gives 30.
                viewModel.uiData.notAdoptNum.set(nodeEntity.testNum - dataBean.testCount)  //没采纳的
                viewModel.uiData.alreadyNum.set(dataBean.testCount)  //已做了的
                viewModel.uiData.allNum.set(nodeEntity.testNum)  //总题目数
                viewModel.uiData.cptID.set(dataBean.cptID)  //科目id
                // 计算进度条
                viewModel.setProgress(viewModel.uiData.adoptNum.get(),viewModel.uiData.rememberNum.get(),viewModel.uiData.notAdoptNum.get());
            }
        }



        // Clears the mark in every group, not only this row's parent, so just one row across the
        // tree stays selected.
        val leftDatas=viewModel.uiData.leftDatas.value!!
        for (node in leftDatas) {
            for (item in node.childNode as MutableList<SecondNode>) {
                item.isShow=false
            }

        }

        nodeEntity.isShow=true
        // postValue sends the same list object back to observers on the main thread later, not
        // during this click.
        viewModel.uiData.leftDatas.postValue(leftDatas)


    }




}
