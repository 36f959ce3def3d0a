/*
 * Marks the video items in the playlists with their local download state. It looks up each item's
 * videoCode in the map of stored videos. The same list is returned, with its items changed in
 * place.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoListItemBean
import io.reactivex.functions.BiFunction

object DownloadTagMerger :
    BiFunction<Map<String, DbVideoBean>, ArrayList<NewVideoPlayListBean<VideoListItemBean>>, ArrayList<NewVideoPlayListBean<VideoListItemBean>>> {
    override fun apply(
        dbVideoBeanMap: Map<String, DbVideoBean>,
        videoBeans: ArrayList<NewVideoPlayListBean<VideoListItemBean>>
    ): ArrayList<NewVideoPlayListBean<VideoListItemBean>> {
        // With an empty map no item is touched, so every item keeps the canSel and hasDownTag
        // values it already held.
        if (!dbVideoBeanMap.isEmpty()) {
            for (paper in videoBeans) {
                // Playlists whose child list, or that list's value, is null are skipped.
                if (null != paper.childList && null != paper.childList.value) {
                    for (itemBean in paper.childList.value!!) {
                        if (dbVideoBeanMap.containsKey(itemBean.videoCode)) {
                            itemBean.canSel.set(false)
                            // A stored video cannot be selected again, and it shows the download
                            // tag only when its downloadState is 5.
                            itemBean.hasDownTag.set(dbVideoBeanMap.getValue(itemBean.videoCode).downloadState == 5)
                        } else {
                            itemBean.canSel.set(true)
                            itemBean.hasDownTag.set(false)
                        }
                    }
                }
            }
        }
        return videoBeans
    }
}
