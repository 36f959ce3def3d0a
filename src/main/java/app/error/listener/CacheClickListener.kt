/*
 * On click, builds a one-entry parameter map and asks ComponentRouter to open the video management
 * screen with it.
 */
package app.error.listener

import android.view.View

import app.error.component.ComponentRouter

import com.fenvatec.ksbao.moduleone.R
import com.fenvatec.ksbao.moduleone.view.ErrorTwoActivity

import java.util.LinkedHashMap

/**
 * 缓存管理点击事件
 */
class CacheClickListener(private val activity: ErrorTwoActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val paramsMap = LinkedHashMap<String, Any>()
        // The key is read from the activity's string resources rather than written as a literal.
        paramsMap[activity.resources.getString(R.string.intent_tag_tag)] = "CacheCompletion"

        ComponentRouter.navigateToVideoManagement(paramsMap)
    }
}
