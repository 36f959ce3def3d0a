/*
 * Shows each message as a short toast using the view model's context and also logs it.
 */
package app.ui.listener3

import android.widget.Toast
import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import app.log.Logger

/**
 * 提示
 * */
class VideoManagementToastObserver(private val viewModel: VideoManagementViewModel) : Observer<String> {
    override fun onChanged(t: String?) {
        Toast.makeText(viewModel.context, t, Toast.LENGTH_SHORT).show()
        Logger.log(t)
    }
}
