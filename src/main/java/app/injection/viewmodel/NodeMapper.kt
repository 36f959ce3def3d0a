/*
 * Converts one tree child into a two-level adapter node. Each of its children becomes a second
 * node with the same id, name and testNum, and these are wrapped in a first node with the parent's
 * id and name.
 */
package app.injection.viewmodel

import com.chad.library.adapter.base.entity.node.BaseNode
import com.fenvatec.ksbao.meldaro.model.entity.FirstNode
import com.fenvatec.ksbao.meldaro.model.entity.SecondNode
import com.norvetec.baodian.entity.SeizeSixtyLeftTwoBean.ChildsBeanXX
import io.reactivex.Flowable
import io.reactivex.functions.Function

object NodeMapper :
    Function<ChildsBeanXX.ChildsBeanX, Flowable<FirstNode>> {
    override fun apply(bean: ChildsBeanXX.ChildsBeanX): Flowable<FirstNode> {
        val secondNodes: MutableList<BaseNode> = ArrayList()
        // Second nodes are added in source order, so the adapter shows them as listed.
        for (childsBeanX in bean.childs) {
            val secondNode = SecondNode()
            secondNode.id = childsBeanX.id
            secondNode.name = childsBeanX.name
            secondNode.testNum = childsBeanX.testNum
            secondNodes.add(secondNode)
        }
        val firstNode = FirstNode(secondNodes)
        firstNode.id = bean.id
        firstNode.name = bean.name
        return Flowable.just(firstNode)
    }

}
