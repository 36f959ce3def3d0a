/*
 * Provides stateless text helpers for money and number display, path and name trimming,
 * Chinese-text checks, query-string parsing and building, and HTML template rewriting. No state is
 * kept between calls; the only outside reads are a cached user id and a debug log. formatValue
 * sends every numeric or text input through the private formatMoney. fillHtmlTemplate uses
 * findGroup to find an image source in the markup before swapping it for a local asset.
 */
package app.util

import android.text.TextUtils
import app.log.Logger
import com.blankj.utilcode.util.StringUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap
import java.util.regex.Pattern

class StringUtil {
    companion object {

        /**
         * Returns capture group 1 of the first match, or "" when nothing matches, so the regex
         * needs at least one group.
         */
        private fun findGroup(src: String, regex: String): String {
            var value = ""
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(src)
            if (matcher.find()) {
                value = matcher.group(1)
            }

            return value
        }

        /**
         * Truncates and does not round: "12" gives "12.00", "12." gives "12.00", "12.5" gives
         * "12.50", and "12.345" gives "12.34". Only the exact string "0" skips the padding.
         */
        private fun formatMoney(money: String): String {
            if (TextUtils.isEmpty(money)) return ""

            val index = money.indexOf(".")

            //1.不含有小数点
            if (money == "0") return "0"
            if (index == -1) return "$money.00"

            //1.含有点后面2个0
            if (money.length - (index + 1) == 0) return money + "00"
            if (money.length - (index + 1) == 1) return money + "0"

            //2.2位及以上就取2位
            if (money.length - (index + 1) >= 2) {
                return money.substring(0, index + 3)
            }

            return ""
        }

        fun getPart( str: String, index: Int): String {
            // Kotlin's split with a String argument is literal, so "|" is not treated as regex
            // alternation; "a|b" with index 1 gives "b".
            val parts = str.split("|")
            return if (parts.size > index) parts[index] else ""
        }

        fun cutAtSkillMarker( str: String): String {
            var result = str
            // Cuts before the first occurrence of the marker and returns the input unchanged when
            // the marker is absent.
            if (result.contains("实践技能")) {
                result = result.substring(0, result.indexOf("实践技能"))
            }
            return result
        }

        fun getFileName( filePath: String): String {
            // lastIndexOf gives -1 when there is no slash, so +1 yields 0 and the whole string
            // comes back.
            return filePath.substring(filePath.lastIndexOf("/") + 1)
        }

        fun stripBracketSuffix( startName: String): String {
            var result = startName
            // The half-width bracket is checked first; the full-width one is only looked for when
            // no half-width bracket exists.
            if (result.indexOf("[") != -1) {
                result = result.substring(0, result.indexOf("["))
            } else if (result.indexOf("［") != -1) {
                result = result.substring(0, result.indexOf("［"))
            }
            return result
        }

        fun getFileStem( filePath: String): String {
            var result = filePath
            // The underscore test runs on the full path, but the cut runs on the file name alone:
            // "a/b/img_01.png" gives "img".
            if (result.contains("_")) {
                result = getFileName(result)
                result = result.substring(0, result.lastIndexOf("_"))
            }
            return result
        }

        fun containsChinese( str: String): Boolean {
            // Uses find, so a single character in U+4E00–U+9FA5 anywhere in the string is enough.
            return Pattern.compile("[\u4E00-\u9FA5]").matcher(str).find()
        }

        fun isInteger( str: String): Boolean {
            // The digit class is starred, so a lone sign or an empty string also matches.
            val p = Pattern.compile("^[-\\+]?[\\d]*$")
            return p.matcher(str).matches()
        }

        /**
         * Needs at least 6 characters. Eight asterisks are always used whatever the length:
         * "ABCDEFGHIJKL" gives "ABCDEF********IJKL".
         */
        fun maskUserId( userId: String): String {
            val begin = userId.substring(0, 6)
            val end = userId.substring(userId.length - 4)
            return begin + "********" + end
        }

        fun parseQuery( str: String?): Map<String, String>? {
            // Requires at least one "=", so a single pair like "a=1" gives a one-entry
            // map.
            if (str == null || !str.contains("=")) return null
            val map = HashMap<String, String>()
            for (pair in str.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                // Trailing empties are dropped, so "a=" leaves only "a" and is skipped. "a=1=2"
                // keeps "1", and a repeated key keeps its last value. Nothing is URL-decoded.
                val data = pair.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (data.size > 1) {
                    map[data[0]] = data[1]
                }
            }
            return map
        }

        fun formatFloat( value: Float): String {
            var result = value.toString()
            // Float.toString always has a decimal point, so "3.0" -> "3".
            if (result.endsWith(".0")) {
                val index = result.indexOf(".")
                result = result.substring(0, index)
            } else if (result.contains(".")) {
                // Keeps one digit after the point without rounding: "3.14" gives "3.1".
                val index = result.indexOf(".") + 2
                result = result.substring(0, index)
            }
            return result
        }

        fun parseBracketList( string: String): String {
            var result = ""
            // Only the text between the first "[" and the first "]" is used, and quote marks are
            // then removed.
            val listString = string.substring(string.indexOf("[") + 1, string.indexOf("]"))
            var next = listString.replace("\"", "")
            // Every occurrence of the tag is removed, and then the first character, the comma that
            // followed the leading tag, is dropped.
            if (next.contains("试听,")) {
                next = next.replace("试听", "")
                next = next.substring(1, next.length)
            }
            if (next.contains("试看,")) {
                next = next.replace("试看", "")
                next = next.substring(1, next.length)
            }
            var resultStr = ""
            val nextList = next.split(",")

            nextList.forEachIndexed { index, s ->
                resultStr += "$s｜"
                // Each chunk closes at 19 chars, trailing ｜ included; trimming that separator
                // leaves an 18-char chunk, followed by a newline when more items remain.
                if (resultStr.length == 19) {
                    Logger.debug( "==19")
                    resultStr = resultStr.substring(0, resultStr.length - 1)
                    result += resultStr + if (index < nextList.size - 1) "\n" else ""
                    resultStr = ""
                } else if (resultStr.length > 19) {
                    resultStr = resultStr.substring(0, resultStr.length - 1)
                    result += resultStr.substring(0, resultStr.lastIndexOf("｜")) + "\n"
                    val nextStrStart = resultStr.lastIndexOf("｜") + 1
                    val nextStrEnd = resultStr.length
                    resultStr = resultStr.substring(nextStrStart, nextStrEnd)
                    resultStr += "｜"
                }

                // On the last item, any leftover partial chunk is flushed without its trailing
                // separator. It is empty when the == 19 branch has just emitted.
                if (index == nextList.size - 1 && resultStr.isNotEmpty()) {
                    resultStr = resultStr.substring(0, resultStr.length - 1)
                    result += resultStr
                }
            }
            return result
        }

        /**
         * Each number is formatted from its toString: Int 5 gives "5.00", Double 0.0 gives "0.00".
         * Any other type gives "".
         */
        fun formatValue( value: Any?): String {
            if (value == null) return ""

            if (value is Int)
                return formatMoney(value.toString())
            if (value is Long)
                return formatMoney(value.toString())
            if (value is Float)
                return formatMoney(value.toString())
            if (value is Double)
                return formatMoney(value.toString())
            if (value is String)
                return if (TextUtils.isEmpty(value)) "" else formatMoney(value)

            return ""
        }

        fun isAllChinese( name: String): Boolean {
            // Returns true for an empty name. Punctuation and full-width forms count as Chinese
            // here, as well as ideographs.
            return name.all { isChineseChar(it) }
        }

        private fun isChineseChar( c: Char): Boolean {
            val ub = Character.UnicodeBlock.of(c)
            return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || // 中日韩联合表意文字
                    ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || // 中日韩兼容表意文字
                    ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || // 中日韩扩展Ａ表意文字
                    ub === Character.UnicodeBlock.GENERAL_PUNCTUATION || // 常用标点
                    ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || // 中日韩符号和标点
                    ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS  // 半角及全角字符
        }

        fun buildQuery( query: Map<String, String>): String {
            val sb = StringBuffer()
            // This early return keeps the final substring from running on an empty buffer.
            if (query.isEmpty()) return ""

            for (key in query.keys) {
                sb.append("$key=")
                // A null or empty value still writes "key=" with no value. Keys are appended
                // without encoding.
                if (StringUtils.isEmpty(query[key])) {
                    sb.append("&")
                    continue
                }
                val value = try {
                    URLEncoder.encode(query[key], "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    query[key]
                }
                // URLEncoder uses form encoding, so {"a":"x y","b":""} becomes "a=x+y&b=" once the
                // last "&" is trimmed.
                sb.append("${value!!}&")
            }

            return sb.substring(0, sb.length - 1)
        }

        fun fillHtmlTemplate( appCName: String, html: String, userName: String, id: String): String {
            val phone = ACache.getInstance().getString("USER_ID")
            val subjectName = if (appCName.contains("［")) {
                appCName.substring(0, appCName.indexOf("［"))
            } else {
                appCName
            }

            // The image source is taken from the original markup, before the placeholder
            // replacements.
            val img = findGroup(html, " src=\\\"(.*?)\" >")
            // String.replace swaps every occurrence of each placeholder, including ones inside
            // other words or attributes.
            var result = html.replace("12345678900", phone)
                .replace("kemu", subjectName)
                .replace("name", userName)
                .replace("987654321", id)
            result = if (img.isEmpty()) {
                result
            } else {
                result.replace(img, "file:///android_asset/webview_zhang.png")
            }
            return result
        }

        fun replaceImageTags( html: String, appEName: String): String {
            val sb = StringBuffer()
            val m = Pattern.compile("\\[(.*?)\\]").matcher(html)

            while (m.find()) {
                val filename: String? = m.group(1)
                if (filename != null) {
                    when {
                        // Tokens whose text contains none of these extensions are never passed to
                        // appendReplacement, so they stay as they were through the following
                        // append calls.
                        filename.contains(".gif") || filename.contains(".png") || filename.contains(".jpg") || filename.contains(
                            ".jpeg"
                        ) -> {
                            m.appendReplacement(
                                sb,
                                "<img src='https://images.example/tk_img/ImgDir_$appEName/${filename}'>"
                            )

                        }
                    }
                }
            }
            // Copies the text after the last match; without it the tail of the HTML would be lost.
            m.appendTail(sb)
            return sb.toString()
        }

        fun getStatusText( status: Int): String {
            // The codes map to waiting, downloading, paused, failed and done; any other code gives
            // the unknown label.
            val statusText = when (status) {
                1 -> "等待中"
                2 -> "下载中"
                3 -> "已暂停"
                4 -> "下载失败"
                5 -> "完成"
                else -> "未知"
            }
            return statusText
        }

    }
}
