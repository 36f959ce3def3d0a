/*
 * Shows the agreement dialog for a purchase record: the result is kept in activity.dialog, and
 * while that field is set, later emissions are ignored.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import app.util.StringUtil
import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.ui.views.SlipDialog

class MainActivityAgreementObserver(val activity: MainActivity)
    : Observer<UserAgreementBean> {
    override fun onChanged(t: UserAgreementBean?) {
        if (t != null && null == activity.dialog) {
            // The text joins the course name, with its bracket suffix stripped, and vnName with an
            // underscore; the listener gets the record and this observer.
            activity.dialog = SlipDialog.getInstance().showAgreementDialog(
                activity.mSelf,
                "你已购买" + StringUtil.stripBracketSuffix(t.cName) + "_" + t.vnName + ",为了保障你的权益,请填写您的考试信息",
                UserAgreementClickListener(t, this)
            )
        }
    }

}
