/*
 * Applies the user's progress records to the left chapter tree and fills the screen's counters. It
 * stores the records and asks the view model for the last one, then expands each first node
 * holding a matching second node and marks that node shown. With no last record, or when the name
 * is still empty afterwards, it falls back to the first child of the first node and requests that
 * chapter's record. It then publishes the tree and hides loading.
 */
package app.injection.viewmodel

import android.text.TextUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.fenvatec.ksbao.meldaro.model.entity.FirstNode
import com.fenvatec.ksbao.meldaro.model.entity.SecondNode
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyProcessBean
import com.fenvatec.ksbao.meldaro.viewmodel.SixtyFractionViewModel
import io.reactivex.functions.Consumer

class ProcessConsumer(val model:SixtyFractionViewModel, val nodes:MutableList<BaseNode>):Consumer<SeizeSixtyProcessBean>{
    override fun accept(t: SeizeSixtyProcessBean) {


        model.uiData.userRecordDatas.setValue(t.data)

        val bean = model.getLastData( t.data)

        if (bean == null) {
            // The fallback needs a first node with at least one child; an empty tree throws here.
            val firstNode = nodes.get(0) as FirstNode
            firstNode.isExpanded = true
            val secondNode = firstNode!!.childNode!!.get(
                0
            ) as SecondNode
            secondNode.isShow = true
            model.uiData.allNum.set(secondNode.testNum)
            model.uiData.name.set("  "+secondNode.name+"    ")

            model.getLastDataForId( t.data, secondNode.getID())
        } else {
            //获取他的上一次记录,用于默认展开
            for (baseNode in nodes.asIterable()) {
                for (i in baseNode.childNode!!.indices) {
                    val secondNode = baseNode.childNode!!
                        .get(i) as SecondNode
                    // Each match updates the counters, so with several matches the last one
                    // visited sets the name and total.
                    if (bean.cptID == secondNode.getID()) {
                        secondNode.isShow = true
                        model.uiData.allNum.set(secondNode.testNum)
                        model.uiData.name.set("  "+secondNode.name+"    ")

                        (baseNode as FirstNode).isExpanded = true
                    }
                }
            }

            // This checks the name field, not whether a match was found, so a name already set
            // before this call skips the fallback.
            if (TextUtils.isEmpty(model.uiData.name.get())) {
                val firstNode = nodes.get(0) as FirstNode
                firstNode.isExpanded = true
                val secondNode = firstNode!!.childNode!!.get(
                    0
                ) as SecondNode
                secondNode.isShow = true
                model.uiData.allNum.set(secondNode.testNum)
                model.uiData.name.set("  "+secondNode.name+"    ")
                model.getLastDataForId( t.data, secondNode.getID())
            } else {
                model.uiData.leftPosition.setValue(bean.cptID)
                model.uiData.rememberNum.set(bean.testErrorNum)
                model.uiData.adoptNum.set(bean.rightCount)
                model.uiData.alreadyNum.set(bean.testCount)

                // The not-yet-done count is the matched node's total minus the tested count; for
                // example, allNum 50 and testCount 12 give 38.
                model.uiData.notAdoptNum.set(model.uiData.allNum.get() - bean.testCount)

                model.uiData.isOpenLeft.setValue(true)
                model.uiData.cptID.set(bean.cptID)
                model.setProgress(model.uiData.adoptNum.get(),  model.uiData.rememberNum.get(), model.uiData.notAdoptNum.get())
            }
        }

        // The tree is published only after the expand and show flags are set, so its observer
        // receives the final state.
        model.uiData.leftDatas.setValue(nodes)
        model.context.hideLoading()
    }
}
