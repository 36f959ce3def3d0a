/*
 * Marks list items with download info from a map of DbVideoBean keyed by videoCode, mutating and
 * returning the same items list.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoListItemBean

import io.reactivex.functions.BiFunction

/**
 * 合并下载状态
 */
object VideoDownloadStateMerger : BiFunction<Map<String, DbVideoBean>, ArrayList<VideoListItemBean>, ArrayList<VideoListItemBean>> {
    override fun apply(map: Map<String, DbVideoBean>, items: ArrayList<VideoListItemBean>): ArrayList<VideoListItemBean> {
        // With an empty map the items keep whatever canSel and hasDownTag they already had.
        if (map.isNotEmpty()) {
            items.forEach {
                if (map.containsKey(it.videoCode)) {
                    it.canSel.set(false)
                    // Items found in the map become unselectable, and hasDownTag is true only when
                    // downloadState equals 5.
                    it.hasDownTag.set(map.getValue(it.videoCode).downloadState == 5)
                } else {
                    it.canSel.set(true)
                    it.hasDownTag.set(false)
                }
            }
        }
        return items
    }
}
