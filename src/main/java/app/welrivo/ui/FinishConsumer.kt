/*
 * RxJava consumer that closes the WebViewActivity whenever any Unit event arrives.
 */
package app.welrivo.ui

import com.fenvatec.ksbao.modulethree.view.WebViewActivity
import io.reactivex.functions.Consumer

class FinishConsumer(private val activity: WebViewActivity) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        activity.finish()
    }
}
