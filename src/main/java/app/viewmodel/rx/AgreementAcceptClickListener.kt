/*
 * Accepting the agreement stores true under AgreementPolicy in shared preferences, closes the
 * dialog, then asks the splash view model to move on to the main screen.
 */
package app.viewmodel.rx

import android.app.AlertDialog
import android.view.View
import com.blankj.utilcode.util.SPStaticUtils
import com.norvetec.baodian.mvp.viewmodel.SplashViewModel

class AgreementAcceptClickListener(private val splashViewModel: SplashViewModel, private val alertDialog: AlertDialog) :
    View.OnClickListener {

    override fun onClick(v: View) {
        SPStaticUtils.put("AgreementPolicy", true)
        alertDialog.dismiss()
        SplashViewModel.navigateMain(splashViewModel)
    }
}
