/*
 * Hands the finished first-level nodes to the view model's user-record step as a fresh mutable
 * copy of the list.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.FirstNode
import com.fenvatec.ksbao.meldaro.viewmodel.SixtyFractionViewModel
import io.reactivex.functions.Consumer

class NodeListConsumer (val model:SixtyFractionViewModel):Consumer<List<FirstNode>>{
    override fun accept(t: List<FirstNode>) {
        model.getUserTextData(t.toMutableList())
    }

}
