/*
 * Once the downloader has prepared the media, this sets a VidAuth source built from the stored vid
 * and playAuth, selects a track, and starts the download.
 */
package app.download.callback

import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.source.VidAuth

class DownloaderPreparedListener(
    private val vid: String,
    private val playAuth: String,
    private val downloader: AliMediaDownloader
) : AliMediaDownloader.OnPreparedListener {

    override fun onPrepared(mediaInfo: MediaInfo?) {
        val vidAuth = VidAuth()
        vidAuth.vid = vid
        vidAuth.playAuth = playAuth
        // The first entry in trackInfos decides which track is downloaded.
        downloader.selectItem(mediaInfo!!.trackInfos[0].index)
        downloader.updateSource(vidAuth)
        // Track selection and the source update both happen before start().
        downloader.start()
    }
}
