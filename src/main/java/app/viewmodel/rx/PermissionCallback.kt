/*
 * Resumes the splash flow after a permission request.
 */
package app.viewmodel.rx

import com.norvetec.baodian.mvp.viewmodel.SplashViewModel
import com.jess.arms.utils.PermissionUtil.RequestPermission

class PermissionCallback(val viewModel: SplashViewModel):RequestPermission {

    /**
     * The same continuation runs whether permissions are granted, denied or permanently denied, so
     * the splash flow never stops at this step.
     */
    override fun onRequestPermissionSuccess() {
        viewModel.afterPermissionRequest()
    }

    override fun onRequestPermissionFailure(deniedPermissions: List<String>) {
        viewModel.afterPermissionRequest()
    }

    override fun onRequestPermissionFailureWithAskNeverAgain(allGrantedPermissions: List<String>) {
        viewModel.afterPermissionRequest()
    }



}
