/*
 * Reduces a sprint-config response to true if any child has flag jkzx, else false, and also writes
 * that answer into the shared flagRef.
 */
package app.presenter

import com.norvetec.baodian.entity.SprintPackageInfoBean

import io.reactivex.Observable
import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

/// 解析冲刺配置响应，判断子项中是否有 "jkzx" 标记
class SprintFlagMapper(private val flagRef: Ref.BooleanRef) : Function<SprintPackageInfoBean, Observable<Boolean>> {
    override fun apply(ssb: SprintPackageInfoBean): Observable<Boolean> {
        // Reset first, so a non-200 status or null childs yields false; childs with flags [a,
        // jkzx] yield true.
        flagRef.element = false
        if (ssb.status == 200 && null != ssb.data.childs) {
            for (bean in ssb.data.childs) {
                if ("jkzx" == bean.flag) {
                    flagRef.element = true
                }
            }
        }
        return Observable.just(flagRef.element)
    }
}
