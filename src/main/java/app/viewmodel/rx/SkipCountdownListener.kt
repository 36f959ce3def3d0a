/*
 * Shows the splash skip countdown and moves to the next page when it ends.
 */
package app.viewmodel.rx

import app.util2.TimerListener
import com.norvetec.baodian.mvp.viewmodel.SplashViewModel

class SkipCountdownListener(val viewModel: SplashViewModel):TimerListener {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2999 ms shows 2s.
        viewModel.mContext.showToast("点击跳过" + millisUntilFinished / 1000 + "s")
    }

    override fun onFinish() {
        // The countdown is stopped before navigation.
        viewModel.stopCountdown()
        viewModel.goToNextPage()
    }


}
