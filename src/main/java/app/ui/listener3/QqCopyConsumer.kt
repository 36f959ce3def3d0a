/*
 * Rx consumer that copies a fixed string literal to the clipboard through copyText and then shows
 * a success toast on the activity.
 */
package app.ui.listener3

import app.util.copyText
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import io.reactivex.functions.Consumer

/**
 * 描述：复制QQ
 * */
class QqCopyConsumer(private val activity: AgreementActivity) : Consumer<Unit> {

    override fun accept(t: Unit) {
        copyText(activity.getActivityInstance(), "4000000000")
        activity.getActivityInstance().showToast("QQ号复制成功")
    }
}
