/*
 * Emits onShow's id list when its count is positive, and otherwise an empty ArrayList, so
 * downstream always receives exactly one list item.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.LiveOneData
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * 预处理直播数据中onShow的id列表
 */
internal object LiveOnePlanIdMapper : Function<LiveOneData, Flowable<out List<Int>>> {
    override fun apply(t: LiveOneData): Flowable<out List<Int>> {
        if (t.data.onShow.count > 0) {
            return Flowable.just(t.data.onShow.id)
        } else {
            return Flowable.just(ArrayList())
        }
    }
}
