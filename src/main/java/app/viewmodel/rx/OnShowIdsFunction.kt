package app.viewmodel.rx

import com.norvetec.baodian.entity.LiveOneData
import io.reactivex.Flowable
import io.reactivex.functions.Function

/** 取出直播数据中正在展示内容的 id 列表. */
val OnShowIdsFunction = Function<LiveOneData, Flowable<List<Int>>> { liveOneData ->
    Flowable.just<List<Int>>(liveOneData.data.onShow.id)
}
