/*
 * Each state change overwrites the flag, so the last toggle before a read wins; CourseAdObserver
 * gives each dialog a fresh reference.
 */
package app.course.click

import android.view.View
import android.widget.CheckBox
import app.ui.callback.CheckBoxCallback
import kotlin.jvm.internal.Ref

/**
 * 把“不再提示”勾选状态写入共享的标记
 */
class AdCheckBoxListener2(val tipChecked: Ref.BooleanRef) : CheckBoxCallback {

    override fun onCheckedView(v: View, checkBox: CheckBox) {
        tipChecked.element = checkBox.isChecked
    }
}
