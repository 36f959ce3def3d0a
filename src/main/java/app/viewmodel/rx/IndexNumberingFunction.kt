/*
 * Numbers the beans in place starting from 1, then emits the same list once.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/** 为列表中的每道题按顺序从 1 开始设置序号，并把列表作为 Observable 发出. */
val IndexNumberingFunction = Function<List<AbaseBean>, Observable<List<AbaseBean>>> { list ->
    var i = 0
    list.forEach {
        // Post-increment gives three items the numbers 1, 2 and 3.
        it.currentNum = i++ + 1
    }
    Observable.just(list)
}
