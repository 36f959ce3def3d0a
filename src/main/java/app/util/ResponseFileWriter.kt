/*
 * Saves an OkHttp response body as a file and turns any exception, from creating the directory to
 * copying the bytes, into a false result.
 */
package app.util

import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

/**
 * 把下载的响应内容写入 [directory] + [fileName]（目录不存在时先创建），返回是否写入成功
 */
fun writeFile(body: ResponseBody, directory: String, fileName: String): Boolean {
    return try {
        val dir = File(directory)
        if (!dir.exists()) dir.mkdirs()
        // The path is joined by plain concatenation, so directory needs a trailing separator:
        // "dl/" + "a.mp4" gives "dl/a.mp4", but "dl" gives "dla.mp4". Both streams close even when
        // the copy throws.
        body.byteStream().use { input ->
            FileOutputStream(File(directory + fileName)).use { output ->
                input.copyTo(output)
            }
        }
        true
    } catch (e: Exception) {
        false
    }
}
