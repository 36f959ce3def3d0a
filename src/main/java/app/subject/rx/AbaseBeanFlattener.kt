/*
 * Turns a list of AbaseBean into a Flowable that emits each element in list order, so a flatMap
 * step can handle the items one at a time.
 */
package app.subject.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * 将 AbaseBean 列表转换为单个 AbaseBean 流
 */
object AbaseBeanFlattener : Function<List<AbaseBean>, Flowable<AbaseBean>> {
    override fun apply(abaseBeans: List<AbaseBean>): Flowable<AbaseBean> {
        // An empty list gives a Flowable that completes without emitting anything.
        return Flowable.fromIterable(abaseBeans)
    }
}
