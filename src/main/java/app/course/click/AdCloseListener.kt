/*
 * When the ad dialog is closed, reports the click and may store the tips key, ad id and a comma
 * under advertisementDl. QuestionAdObserver checks that value before showing the ad again.
 */
package app.course.click

import android.view.View
import app.ui.callback.ViewClickCallback
import app.util.KtIdentifierCache
import app.util.StatisticsReporter
import com.norvetec.baodian.entity.ADSItemBeans
import kotlin.jvm.internal.Ref

class AdCloseListener(val observer: QuestionAdObserver<*>, val beans: ADSItemBeans, val tipsKeyRef: Ref.ObjectRef<*>, val noTipsCheckedRef: Ref.BooleanRef) : ViewClickCallback {
    override fun onViewClick(v: View) {
        StatisticsReporter.getInstance().reportClick(observer.fragment.mainActivity, "题库页", beans.sign + "-弹窗（关闭）")
        // When noTipsType is 0 the value is always stored; for any other type it is stored only if
        // the no-tips box was checked. For example, key QuestionPopUp and id 7 store
        // "QuestionPopUp7,".
        if (beans.noTipsType == 0) {
            KtIdentifierCache.storeValue("advertisementDl", tipsKeyRef.element.toString() + beans.id + ",")
        } else if (noTipsCheckedRef.element) {
            KtIdentifierCache.storeValue("advertisementDl", tipsKeyRef.element.toString() + beans.id + ",")
        }
    }

}
