/*
 * Receives the result of a permission request started from the system-permissions list: on success
 * it hides the activity's loading indicator, and both failure outcomes do nothing.
 */
package app.ui.listener3

import com.jess.arms.utils.PermissionUtil

class PermissionRequestCallback(
    private val owner: SystemPermissionsItemClickListener,
    private val position: Int
) : PermissionUtil.RequestPermission {
    override fun onRequestPermissionSuccess() {
        owner.activity.hideLoading()
    }

    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
    }

    override fun onRequestPermissionFailure(permissions: List<String>) {
    }
}
