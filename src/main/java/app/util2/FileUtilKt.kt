package app.util2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.config2.AppConfig
import app.util.StringUtil
import app.util.VideoDownloadUtil
import com.blankj.utilcode.util.FileUtils
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Call

class KtFileUtil {
    companion object {
        /**
         * Returns `true` if the external storage is mounted.
         */
        fun isExternalStorageMounted(): Boolean =
                Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

        /**
         * Returns the free space in megabytes of the app's files directory.
         */
        fun getFreeSpaceMb(context: Context): Long {
            val fileDir = File(context.filesDir.absolutePath)
            // Integer division rounds down, so 524,288,000 bytes gives 500 MB.
            return fileDir.freeSpace / 1024 / 1024
        }

        /** 返回 app 专用存储目录可用空间是否 ≥ 300 MB. */
        fun hasEnoughSpace(context: Context): Boolean =
                getFreeSpaceMb(context) >= 300

        /**
         * Returns `true` if the app holds the permission to write to external storage, where
         * videos and their pictures are stored.
         */
        fun checkStoragePermission(context: Context): Boolean =
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED

        /** Returns `true` if videos can be cached: storage permission granted and [hasEnoughSpace]. */
        fun canCache(context: Context): Boolean =
                checkStoragePermission(context) && hasEnoughSpace(context)

        /**
         * Returns the total storage capacity in megabytes of the app's files directory.
         */
        fun getTotalSpaceMb(context: Context): Long =
                File(context.filesDir.absolutePath).totalSpace / 1024 / 1024

        /**
         * Deletes all files whose names contain [imagePash] inside the picture directory and all
         * files whose names contain [vid] inside the download directory of [storageLocation].
         */
        fun deleteMatchingFiles(storageLocation: String, vid: String, imagePash: String) {
            // An empty string is contained in every name, so this guard stops every picture from
            // being deleted.
            if (imagePash.isNotEmpty()) {
                File(storageLocation + AppConfig.pictureDir).listFiles()?.forEach { file ->
                    if (file.name.contains(imagePash)) {
                        FileUtils.delete(file)
                    }
                }
            }
            // Same guard for `vid`; without it every file in the download directory would match.
            if (vid.isNotEmpty()) {
                val dir = File(storageLocation + AppConfig.downloadDir)
                // The download directory is checked for existence first; the picture directory is
                // not.
                if (dir.exists()) {
                    dir.listFiles().forEach { file ->
                        if (file.name.contains(vid)) {
                            FileUtils.delete(file)
                        }
                    }
                }
            }
        }

        /**
         * Returns the path of the first file in the download directory whose name contains [vid],
         * if the video of [userName] with that [vid] has finished downloading. Returns an empty
         * string if [vid] is empty or no such file is found.
         */
        fun findVideoFilePath(userName: String, vid: String): String {
            var filename = ""
            // An empty `vid` would match any file name, so it returns "" early.
            if (vid.isEmpty()) {
                return filename
            }
            val vd = VideoDownloadUtil.findByVid(userName, vid)
            // Files are searched only when a record exists and its `downloadState` is 5.
            if (vd != null && vd.downloadState == 5) {
                // The first matching regular file wins; directories are skipped.
                for (file in File(vd.storageLocation + AppConfig.downloadDir).listFiles().orEmpty()) {
                    if (file.isFile && file.name.contains(vid)) {
                        filename = file.path
                        return filename
                    }
                }
            }
            return filename
        }

        /**
         * Enqueues [download]; on success the response is written to [filePath] + [fileName],
         * compressed and shown in [imageView].
         */
        fun enqueueImageDownload(context: Context, download: Call<ResponseBody>,
                                 filePath: String, fileName: String, imageView: ImageView) {
            // Asynchronous call; the image view is updated later, from the compression listener.
            download.enqueue(ImageDownloadCallback(filePath, fileName, context, imageView))
        }

        /**
         * Enqueues [download] for the thumbnail of [bean]; on success the response is written to
         * the picture directory and compressed. Does not update any UI.
         */
        fun enqueueThumbnailDownload(context: Context, download: Call<ResponseBody>, bean: DbVideoBean) {
            // The trailing "/" lets the callback join `directory + fileName` directly.
            val file = bean.storageLocation + AppConfig.pictureDir + "/"
            val fileName = StringUtil.getFileName(bean.videoThumbnail)
            download.enqueue(ThumbnailDownloadCallback(file, fileName, context))
        }
    }
}
