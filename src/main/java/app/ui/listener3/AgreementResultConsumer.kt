/*
 * Branches on the activity's type each time the agreement flow emits. Type 0 shows a dialog whose
 * positive button is an AgreementConfirmClick built with this consumer, so that click can reach
 * the activity. Every other type returns the current content id and name to the caller as an OK
 * result and closes the page.
 */
package app.ui.listener3

import android.app.Activity
import android.content.Intent
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity
import io.reactivex.functions.Consumer

/**
 * 服务协议的结果
 * */
class AgreementResultConsumer<T>(val activity: AgreementActivity) : Consumer<Boolean> {
    /**
     * The emitted value is never read, so a false emission takes the same path as true.
     */
    override fun accept(t: Boolean) {
        if (activity.type == 0) {
            CustomAlertDialog(activity.tag).create()
                    .setMessage(activity.resources.getString(R.string.agreement_dialog_msg_one))
                    .setPositiveButton(activity.resources.getString(R.string.alivc_dialog_sure), AgreementConfirmClick(this))
                    .setNegativeButton(activity.resources.getString(R.string.alivc_dialog_cancle), DialogCancelClick)
                    .show()
        } else {
                val intent = Intent(activity, BuyDetailsActivity::class.java)
                // uiData must hold a non-null AbaseBean here, or the !! or the cast throws before
                // any result is set.
                intent.putExtra(
                    activity.resources.getString(R.string.intent_tag_id),
                    (activity.viewModel.uiData.value!! as AbaseBean).obsContent.get()
                )
                intent.putExtra(
                    activity.resources.getString(R.string.intent_tag_name),
                    (activity.viewModel.uiData.value!! as AbaseBean).obsName.get()
                )

                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()

        }
    }
}
