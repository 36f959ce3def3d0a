/*
 * Top-level helpers for one-off UI actions: toast, log, clipboard, browser, dialer and group join.
 * A fire-and-forget JSON stats post uses a lazily created shared OkHttp client. The intent helpers
 * start activities directly from the given context. executeResponse dispatches a response to one
 * of two suspend blocks by its status.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

private const val TAG = "AppActions"

/**
 * MediaType.parse returns null for text it cannot read, hence the nullable type.
 */
private val JSON_TYPE: MediaType? = MediaType.parse("application/json; charset=utf-8")

/** Client shared by every stats post. */
private val statsClient: OkHttpClient by lazy { OkHttpClient() }

/**
 * 短提示
 */
fun showToast(context: Context, msg: String?) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * 调试日志，输出到 Logcat
 */
fun showLog(msg: String?) {
    Log.d(TAG, msg.toString())
}

/**
 * 埋点上报：把 [params] 以 JSON 提交到 [url]。请求在后台发出，结果不回传给调用方，失败只记日志。
 * [context] 为调用页面，提交本身不需要它。
 */
fun postBuryingPoint(context: Context?, url: String, params: Map<String, String?>) {
    val body = RequestBody.create(JSON_TYPE, Gson().toJson(params))
    val request = Request.Builder().url(url).post(body).build()
    // enqueue runs the call on OkHttp's own threads, so the caller returns at once and the
    // callbacks never run on the UI thread.
    statsClient.newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Log.e(TAG, "postBuryingPoint $url failed", e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (!response.isSuccessful) {
                Log.e(TAG, "postBuryingPoint $url: ${response.code()}")
            }
            // The response is closed on both paths of onResponse so its connection is released;
            // the body is never read.
            response.close()
        }
    })
}

/**
 * 复制文字到剪贴板
 */
fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
}

/**
 * 用浏览器打开网址
 */
fun openBrowser(context: Context, url: String) {
    // Nothing here catches a missing handler, so an ActivityNotFoundException reaches the caller.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * 打开拨号界面并填好号码
 */
fun callPhone(context: Context, phone: String) {
    // ACTION_DIAL only fills in the dialer and places no call.
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

/**
 * 通过 QQ 加群；[key] 为群的 Android key。未安装 QQ 等无法打开时返回 false
 */
fun joinQQGroup(context: Context, key: String): Boolean {
    val intent = Intent()
    // key is inserted into the already encoded query without further encoding.
    intent.data = Uri.parse(
        "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key"
    )
    // Any exception from startActivity, such as no app handling the scheme, turns into false.
    return try {
        context.startActivity(intent)
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * 按接口返回状态分发：status 为 200 时执行 [successBlock]，否则执行 [errorBlock]
 */
suspend fun executeResponse(
    response: BaseResponseBean<*>,
    successBlock: suspend CoroutineScope.() -> Unit,
    errorBlock: suspend CoroutineScope.() -> Unit
) {
    // coroutineScope gives both blocks a CoroutineScope receiver and returns only after the chosen
    // block and any coroutines it started have finished; only status 200 counts as success.
    coroutineScope {
        if (response.status == 200) successBlock() else errorBlock()
    }
}
