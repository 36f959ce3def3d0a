package app.viewmodel.rx

import com.norvetec.baodian.mvp.viewmodel.SplashViewModel
import c.q.a.f.j_2.a_2

/**
 * Every outcome, granted or denied, leads to the same follow-up, so startup goes on whatever the
 * user chooses.
 */
class PermissionCallback(val viewModel: SplashViewModel):a_2 {

    override fun a() {
        viewModel.afterPermissionRequest()
    }

    override fun b(deniedPermissions: List<String>) {
        viewModel.afterPermissionRequest()
    }

    override fun a(allGrantedPermissions: List<String>) {
        viewModel.afterPermissionRequest()
    }



}
