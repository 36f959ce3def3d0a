/*
 * Handles taps on a row of the system-permissions list by picking one of three routes from the
 * row's data. A row whose name matches the fixed notification label calls goNotificationPager. A
 * row marked isVip opens the app's details page in system settings. Any other row requests its
 * permission through PermissionUtil, with results going to a PermissionRequestCallback.
 */
package app.ui.listener3

import android.view.View
import com.jess.arms.utils.PermissionUtil
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.SystemPermissionsActivity
import com.norvetec.baodian.mvp.viewmodel.SystemPermissionsViewModel

class SystemPermissionsItemClickListener(val activity: SystemPermissionsActivity) :OnItemChildClickListener{
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only taps on permission_ll are handled; other child views are ignored.
        when (view.id) {
            R.id.permission_ll -> {
                val userConfirmBeans = (activity.viewModel as SystemPermissionsViewModel).uiData.value
                userConfirmBeans?.let {
                    // position indexes straight into uiData, so it must line up with the adapter's
                    // data.
                    val item = it[position]
                    if (item.name == "推送通知") {
                        activity.goNotificationPager()
                    } else {
                        if (item.isVip) {
                            PermissionUtils.launchAppDetailsSettings()
                        } else {
                            // item.tag is passed as the permission to request; on success the
                            // callback only hides loading, and this code does not refresh the
                            // list.
                            PermissionUtil.requestPermission(
                                PermissionRequestCallback(this, position),
                                activity.mRxPermissions,
                                activity.mErrorHandler,
                                item.tag
                            )
                        }

                    }
                }

            }
        }
    }
}
