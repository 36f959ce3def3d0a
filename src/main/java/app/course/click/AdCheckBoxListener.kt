/*
 * Reports a click on the ad dialog's checkbox and copies its checked state into a shared boolean
 * ref, which the close listener reads later.
 */
package app.course.click

import android.view.View
import android.widget.CheckBox
import app.ui.callback.CheckBoxCallback
import app.util.StatisticsReporter
import com.norvetec.baodian.entity.ADSItemBeans
import kotlin.jvm.internal.Ref

class AdCheckBoxListener(val observer: QuestionAdObserver<*>, val beans: ADSItemBeans, val checkedRef: Ref.BooleanRef) : CheckBoxCallback {
    override fun onCheckedView(v: View, checkBox: CheckBox) {
        StatisticsReporter.getInstance().reportClick(observer.fragment.mainActivity, "题库页", beans.sign + "-弹窗（不再提示）")
        // The current state is written rather than toggled, so the ref always matches the box.
        checkedRef.element = checkBox.isChecked
    }

}
