/*
 * Passes the fixed key "qt" to the view model's checkChange on every click.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.ServiceFeedBackActivity

class ServiceFeedBackQtClickListener(val activity: ServiceFeedBackActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.checkChange("qt")
    }
}
