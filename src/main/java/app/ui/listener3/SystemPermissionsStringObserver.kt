/*
 * Opens each non-null emitted string in a browser from the permissions activity, then logs it;
 * null values are skipped.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import app.util.openBrowser
import app.util.showLog
import com.norvetec.baodian.mvp.ui.activity.SystemPermissionsActivity

//数据 打开权限界面
class SystemPermissionsStringObserver(val activity: SystemPermissionsActivity)
    : Observer<String> {
    override fun onChanged(data: String?) {
        if (data != null) {
            openBrowser(activity, data)
            showLog(data)
        }
    }
}
