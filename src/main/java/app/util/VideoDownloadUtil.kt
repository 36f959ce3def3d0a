/*
 * Keeps per-user video download records in an ObjectBox box and runs them as a small queue by
 * their downloadState: 1 is waiting, 2 is downloading, and 5 is what the finished checks look for.
 * saveVideos inserts new records and promotes some of them straight to downloading.
 * rebalanceDownloads and promoteWaitingDownloads later move records between waiting and
 * downloading. They do this by comparing the per-app count of state-2 records with maxConcurrent.
 * Lookups filter by userName, while the concurrency counts filter by appID.
 */
package app.util

import android.view.View
import app.config2.AppConfig
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean_
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean
import io.objectbox.query.Query

class VideoDownloadUtil {
    companion object {
        /**
         * Upper bound on records in state 2 that the gating methods compare against; it is a var,
         * so changing it alters every later check.
         */
        var maxConcurrent = 3

        private fun findById(id: Long): DbVideoBean? {
            return ObjectBoxProvider.getVideoBox().get(id)
        }

        /**
         * True when at least one record for this user and videoCode is in state 5.
         */
        fun hasDownloadedVideo(userName: String, videoCode: String): Boolean {
            return ObjectBoxProvider.getVideoBox().query().apply {
                equal(DbVideoBean_.userName, userName)
                equal(DbVideoBean_.videoCode, videoCode)

                equal(DbVideoBean_.downloadState, 5L)
            }.build().count() > 0
        }

        /**
         * Deletes only the first record matching user and vid, and returns it, or null when
         * nothing matched.
         */
        fun removeByVid(userName: String, vid: String): DbVideoBean? {
            val entity = ObjectBoxProvider.getVideoBox().query().apply {
                equal(DbVideoBean_.userName, userName)
                equal(DbVideoBean_.vid, vid)
            }.build().findFirst()

            entity?.let { ObjectBoxProvider.getVideoBox().remove(it) }
            return entity
        }

        fun findByVid(userName: String, vid: String): DbVideoBean? {
            return ObjectBoxProvider.getVideoBox().query().apply {
                equal(DbVideoBean_.userName, userName)
                equal(DbVideoBean_.vid, vid)
            }.build().findFirst()
        }

        /**
         * Runs the same state-5 check as hasDownloadedVideo and returns View.VISIBLE when it finds
         * a record, otherwise View.GONE.
         */
        fun getDownloadStatus(userName: String, videoCode: String): Int {
            return if (ObjectBoxProvider.getVideoBox().query().apply {
                    equal(DbVideoBean_.userName, userName)
                    equal(DbVideoBean_.videoCode, videoCode)
                    equal(DbVideoBean_.downloadState, 5L)
                }.build().count() > 0
            ) View.VISIBLE else View.GONE
        }

        /**
         * Skips any video whose vid already has a record for userName. It builds the rest and
         * writes them with a single put, so an empty list or all duplicates writes nothing.
         */
        fun saveVideos(
            userName: String,
            functionPointName: String,
            videos: List<VideoLevelBean.DataBean>
        ) {
            val pendingVideos = mutableListOf<DbVideoBean>()

            // 准备待下载视频数据
            videos.forEach { videoBean ->
                // 检查是否已存在
                val existing = ObjectBoxProvider.getVideoBox()
                    .query().apply {
                        equal(DbVideoBean_.userName, userName)
                        equal(DbVideoBean_.vid, videoBean.videoMeta.videoId)
                    }.build().findFirst()

                // Existence is checked against the userName argument, but the new row stores
                // userPhone from UserManager. If the two differ, a repeat call adds a duplicate.
                if (existing == null) {
                    // 创建视频对象
                    val video = DbVideoBean().apply {
                        vid = videoBean.videoMeta.videoId
                        playAuth = videoBean.playAuth
                        videoCode = videoBean.videoCode
                        videoBean.videoMeta.coverURL?.let {
                            videoThumbnail =  it
                        }
                        videoSize = videoBean.size
                        // videoPath segments are joined and ended with '|'. With functionPointName
                        // "FP" and no book or chapter, the path is "FP|". With both book and
                        // chapter set, it is "FP|<book stem>|<chapter stem>|". If no branch
                        // matches, such as a book without a chapter, videoPath and videoName are
                        // left unassigned.
                        if (videoBean.bookName.isNullOrEmpty() && videoBean.chapterMenu.isNullOrEmpty()) {
                            videoPath = "$functionPointName|"
                            videoName = if (videoBean.videoName.isNullOrEmpty()) {
                                // 无视频名时优先使用标题，其次使用视频编码
                                StringUtil.getFileStem(videoBean.videoMeta?.title ?: videoBean.videoCode!!)
                            } else {
                                StringUtil.getFileStem(videoBean.videoName!!)
                            }
                        } else if (videoBean.bookName.isNullOrEmpty() && !videoBean.chapterMenu.isNullOrEmpty() && !videoBean.videoName.isNullOrEmpty()) {
                            videoPath = "$functionPointName|${StringUtil.getFileStem(videoBean.chapterMenu!!)}|"
                            videoName = StringUtil.getFileStem(videoBean.videoName!!)
                        } else if (!videoBean.bookName.isNullOrEmpty() && !videoBean.chapterMenu.isNullOrEmpty() && !videoBean.videoName.isNullOrEmpty()) {
                            videoPath =
                                functionPointName + "|" + StringUtil
                                    .getFileStem(videoBean.bookName!!) + "|" + StringUtil
                                    .getFileStem(videoBean.chapterMenu!!) + "|"
                            videoName = StringUtil.getFileStem(videoBean.videoName!!)
                        }
                        appID = UserManager.getInstance().appID
                        this.userName = UserManager.getInstance().userPhone
                        storageLocation = AppConfig.STORAGE_DIR
                        downloadState = 1 //等待下载
                    }
                    pendingVideos.add(video)
                }
            }

            // 批量保存视频数据
            if (pendingVideos.isNotEmpty()) {
                // This count covers state-2 records of every user and app, unlike the
                // appID-filtered counts below.
                var currentDownloading =
                    ObjectBoxProvider.getVideoBox().query().apply {
                        equal(DbVideoBean_.downloadState, 2L)
                    }.build().find().size
                // Example: with 1 already downloading and 4 new videos, the first two become state
                // 2 and the other two stay at 1. Both branches save the whole list.
                if (currentDownloading < maxConcurrent) {
                    // 将新视频设为 Downloading 状态，直到正在下载的总数达到三个
                    for (video in pendingVideos) {
                        // Each promoted video bumps the running count, so promotion inside this
                        // loop stops when the count reaches three.
                        if (currentDownloading < 3) {
                            video.downloadState = 2
                            currentDownloading++
                        }
                    }
                    ObjectBoxProvider.getVideoBox().put(pendingVideos)
                } else {
                    ObjectBoxProvider.getVideoBox().put(pendingVideos)
                }
            }
        }

        /**
         * Does nothing when no record has this id.
         */
        fun updateDownloadState(id: Long, downloadState: Int) {
            findById(id)?.apply {
                this.downloadState = downloadState
                ObjectBoxProvider.getVideoBox().put(this)
            }
        }

        /**
         * Sets record id to downloading if the app has fewer than maxConcurrent downloading
         * records, else back to waiting. If the record is itself already in state 2, it is
         * included in that count.
         */
        fun rebalanceDownloads(id: Long, appId: Long) {
            val box = ObjectBoxProvider.getBoxStore().boxFor(DbVideoBean::class.java)

            val currentDownloadCount =
                box.query()
                    .apply {
                        equal(DbVideoBean_.appID, appId)
                        equal(DbVideoBean_.downloadState, 2L) // 正在下载
                    }
                    .build().count()

            if (currentDownloadCount < maxConcurrent) {
                updateDownloadState(id, 2) // 正在下载
            } else {
                updateDownloadState(id, 1) // 等待下载
            }
        }

        /**
         * Fills free download slots for the app with waiting records, taken in the order the query
         * returns them.
         */
        fun promoteWaitingDownloads(appId: Long) {
            val box =
                ObjectBoxProvider.getBoxStore().boxFor(DbVideoBean::class.java)

            val currentDownloadCount =
                box.query()
                    .apply {
                        equal(DbVideoBean_.appID, appId)
                        equal(DbVideoBean_.downloadState, 2L) // 正在下载
                    }
                    .build().count()

            if (currentDownloadCount < maxConcurrent) {
                val nextPendingVideos =
                    ObjectBoxProvider.getBoxStore().boxFor(DbVideoBean::class.java)
                        .query()
                        .apply {
                            equal(DbVideoBean_.appID, appId)
                            equal(DbVideoBean_.downloadState, 1L) // 等待下载
                        }
                        .build().find()

                // 将待下载的视频提升到正在下载状态
                val tasks = (maxConcurrent - currentDownloadCount).toLong()
                if (nextPendingVideos.isNotEmpty()) {
                    if (nextPendingVideos.size >= tasks) {
                        for (i in 0 until tasks) {
                            val video = nextPendingVideos[i.toInt()]
                            video.downloadState = 2 // 正在下载
                            ObjectBoxProvider.getVideoBox().put(video)
                        }
                    } else {
                        for (i in nextPendingVideos.indices) {
                            val video = nextPendingVideos[i]
                            video.downloadState = 2 // 正在下载
                            ObjectBoxProvider.getVideoBox().put(video)
                        }
                    }
                }
            }
        }

        /**
         * Counts records in state 2 for this user and app, that is, downloads still in progress.
         */
        fun countDownloaded(userName: String, appId: Long): Int {
            val box = ObjectBoxProvider.getBoxStore().boxFor(DbVideoBean::class.java)
            return box.query()
                .apply {
                    equal(DbVideoBean_.userName, userName)
                    equal(DbVideoBean_.appID, appId)
                    equal(DbVideoBean_.downloadState, 2L) // 正在下载
                }
                .build().count().toInt()
        }

        /**
         * Matches functionPointName as a substring of videoPath, so "FP" also returns records
         * under "FP2|...".
         */
        fun findByFunctionPoint(userName: String, functionPointName: String): List<DbVideoBean> {
            return ObjectBoxProvider.getVideoBox().query().apply {
                equal(DbVideoBean_.userName, userName)
                contains(DbVideoBean_.videoPath, functionPointName)
            }.build().find()
        }

        /**
         * When isDownloaded is true, the query keeps records exactly in downloadState. When it is
         * false, the query keeps records in any other state. Both variants also require the user,
         * the app and a videoPath substring match.
         */
        fun buildQuery(
            userName: String,
            appId: Long,
            videoPath: String,
            downloadState: Long,
            isDownloaded: Boolean = true
        ): Query<DbVideoBean>? {
            return if (isDownloaded) {
                ObjectBoxProvider.getVideoBox().query()
                    .apply {
                        equal(DbVideoBean_.userName, userName)
                        equal(DbVideoBean_.appID, appId)
                        equal(DbVideoBean_.downloadState, downloadState)
                        contains(DbVideoBean_.videoPath, videoPath)
                    }.build()
            } else {
                ObjectBoxProvider.getVideoBox().query()
                    .apply {
                        equal(DbVideoBean_.userName, userName)
                        equal(DbVideoBean_.appID, appId)
                        notEqual(DbVideoBean_.downloadState, downloadState)
                        contains(DbVideoBean_.videoPath, videoPath)
                    }.build()
            }
        }

        /**
         * Removes by ObjectBox id without checking the user or whether the record exists.
         */
        fun removeById(id: Long) {
            ObjectBoxProvider.getVideoBox().remove(id)
        }
    }
}
