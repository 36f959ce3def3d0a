/*
 * Turns each bracketed name in the text into an img tag that points at a remote image directory
 * named after the logged-in user's app. The text is rewritten only when it mentions an image
 * extension somewhere. The result is also cached in cleanedText.
 */
package app.util

import com.fenvatec.ksbao.baselib.entity.UserLoginBean
import java.util.regex.Matcher
import java.util.regex.Pattern

class HtmlImageConverter {
    private var cleanedText: String? = null
    var hasSeparator: Boolean = false
    private var userLoginInfo: UserLoginBean.UserLoginInfo? = null

    // 正则表达式用于匹配[]中的内容
    private val bracketPattern = "\\[(.*?)\\]"

    // 将[name]转换为<img src='ImgDir_secdir/name.xxx'>
    fun convertImages(htmlContent: String): String {
        // The extension test looks for a substring anywhere in the lowercased text, not inside
        // each bracket, so "[a] see png" still rewrites [a].
        val lowerCaseContent = htmlContent.lowercase()
        if (!lowerCaseContent.contains("gif") && !lowerCaseContent.contains("png") && !lowerCaseContent.contains(
                "jpg"
            ) && !lowerCaseContent.contains("jpeg")
        ) {
            return htmlContent
        } else {
            val sb = StringBuffer()
            val pattern = Pattern.compile(bracketPattern)
            val matcher = pattern.matcher(htmlContent)

            // The appendReplacement and appendTail calls copy the text between matches unchanged.
            // Matcher.quoteReplacement keeps any $ or \ in a name from being read as a group
            // reference.
            while (matcher.find()) {
                val name = matcher.group(1) // 获取 [ ] 中的内容
                if (name!!.contains("-") || name.contains("_")) {
                    // Only ever set to true, so once set it stays true for later calls on this
                    // instance.
                    hasSeparator = true
                }
                var encodedName = name // 对 name 进行编码
                // Only '+' is escaped, so a name like "a+b" becomes "a%2Bb".
                encodedName = encodedName.replace("+", "%2B")
                matcher.appendReplacement(
                    sb, Matcher.quoteReplacement("<img src='https://images.example/tk_img/ImgDir_" + userLoginInfo!!.appEName + "/" + encodedName + "'>")
                )
            }
            matcher.appendTail(sb)

            // Newlines are stripped from the whole output, not just from the inserted tags.
            cleanedText = sb.toString().replace("\n".toRegex(), "") // 去除\n
            return cleanedText!!
        }
    }

}
