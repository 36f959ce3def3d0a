package app.ui.listener3

import android.content.Intent
import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import com.norvetec.baodian.mvp.ui.activity.MainActivity

class UserAgreementClickListener(
    private val agreement: UserAgreementBean,
    private val parent: MainActivityAgreementObserver
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Throws if no dialog exists; the dialog is closed before moving to the agreement screen.
        MainActivity.getDialog(parent.activity)!!.cancel()
        // The answer that asked for it is spent (the main screen's state is process-wide): the main
        // screen started on return asks the backend again.
        parent.activity.viewModel.uiData.value?.userNotAgreementData?.value = null
        val intent = Intent(MainActivity.getSelf(parent.activity), AgreementActivity::class.java)
        intent.putExtra(
            parent.activity.getResources().getString(R.string.intent_tag_tag),
            0
        )
        intent.putExtra(
            parent.activity.getResources().getString(R.string.intent_tag_vn),
            agreement.vn
        )
        intent.putExtra("appID", agreement.appID)
        MainActivity.getSelf(parent.activity).startActivity(intent)
        // MainActivity finishes once the agreement screen starts, so returning won't land on it.
        parent.activity.finish()
    }
}
