package app.ui.listener3

import android.view.View
import android.widget.CheckBox

/**
 * 在服务协议确定按钮
 * */
class AgreementConfirmClick(private val owner: AgreementResultConsumer<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        val cB: CheckBox = owner.activity.binding.agreementCheckBox
        if (cB.isChecked) {
            owner.activity.viewModel.confirm(owner.activity.tag)
        }
    }
}
