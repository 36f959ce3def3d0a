package app.viewmodel.rx

import com.norvetec.baodian.entity.LiveOneData
import io.reactivex.functions.Predicate

/** 直播数据中是否有正在展示的内容. */
val OnShowCountPredicate = Predicate<LiveOneData> { liveOneData ->
    (liveOneData.data.onShow.count > 0)
}
