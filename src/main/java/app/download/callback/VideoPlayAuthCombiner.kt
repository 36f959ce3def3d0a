package app.download.callback

import app.util2.KtFileUtil
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean_
import com.norvetec.baodian.entity.VideoInfoBean
import app.util.ObjectBoxManager
import io.reactivex.functions.BiFunction

class VideoPlayAuthCombiner(
    private val fetcher: VideoInfoFetchFunction
) : BiFunction<DbVideoBean, VideoInfoBean, DbVideoBean> {

    /**
     * With enough space, a downloader is registered once per bean, skipping beans already
     * downloading. Without space, every waiting or downloading bean of this appId is saved with
     * state 3 (paused). t1 is always returned.
     */
    override fun apply(t1: DbVideoBean, t2: VideoInfoBean): DbVideoBean {
        if (KtFileUtil.hasEnoughSpace(fetcher.service)) {
            if (!fetcher.service.getDownloadState(t1)) {
                val downloader = fetcher.service.getAliMediaDownloader(
                    t1,
                    t1.storageLocation,
                    t2.data.videoMeta.videoId,
                    t2.data.playAuth
                )

                fetcher.service.saveDownloadVideoInfoTwo(t1, downloader)
            }
        } else {
            // Not enough space: set the matching downloads of this app to state 3 and store them
            val dbVideoBeanBox = ObjectBoxManager.videoBox
            // The query filters on appID equal to the user's appId and downloadState below 3
            // (waiting or downloading).
            val builder = dbVideoBeanBox.query()
            builder.equal(DbVideoBean_.appID, fetcher.service.userInfoCache.appID.toLong())
            builder.less(DbVideoBean_.downloadState, 3L)
            val query = builder.build()
            val list = query.find()
            list.forEach {
                it.downloadState = 3
            }
            ObjectBoxManager.boxStore.boxFor(DbVideoBean::class.java)
                .put(list)
        }

        return t1
    }
}
