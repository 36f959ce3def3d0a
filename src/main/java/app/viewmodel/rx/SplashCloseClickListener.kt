/*
 * On click, dismisses the dialog, closes the splash through its view model and shows a short toast
 * using the view model's context.
 */
package app.viewmodel.rx

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import com.norvetec.baodian.mvp.viewmodel.SplashViewModel

class SplashCloseClickListener(private val splashViewModel: SplashViewModel, private val alertDialog: AlertDialog) :
    View.OnClickListener {

    override fun onClick(v: View) {
        alertDialog.dismiss()
        splashViewModel.closeSplash()
        Toast.makeText(splashViewModel.context, "关闭", Toast.LENGTH_SHORT).show()
    }
}
