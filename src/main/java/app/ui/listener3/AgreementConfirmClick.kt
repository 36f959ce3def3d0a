/*
 * Positive-button handler for the agreement dialog that asks the view model to confirm only while
 * the agreement checkbox is ticked.
 */
package app.ui.listener3

import android.view.View

/**
 * 在服务协议确定按钮
 * */
class AgreementConfirmClick(private val owner: AgreementResultConsumer<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (owner.activity.binding.agreementCheckBox.isChecked) {
            owner.activity.viewModel.confirm(owner.activity.tag)
        }
    }
}
