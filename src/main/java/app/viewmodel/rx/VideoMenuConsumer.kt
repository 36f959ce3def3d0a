/*
 * Handles the video-menu result: after hideLoading, true posts the menu UI bean from the
 * VideoMenuCommonData singleton to showData, while false opens VideoListActivity instead.
 */
package app.viewmodel.rx

import android.content.Intent
import com.norvetec.baodian.entity.VideoMenuCommonData
import com.norvetec.baodian.mvp.ui.activity.VideoListActivity
import com.norvetec.baodian.mvp.viewmodel.VideoMenuViewModel
import io.reactivex.functions.Consumer

class VideoMenuConsumer constructor(private val viewModel: VideoMenuViewModel) : Consumer<Boolean> {

    override fun accept(aBoolean: Boolean) {
        viewModel.context.hideLoading()
        if (aBoolean) {
            viewModel.showData.postValue(VideoMenuCommonData.getInstance().videoMenuDataUiBean)
        } else {
            val intent = Intent(viewModel.context, VideoListActivity::class.java)
            viewModel.context.startActivity(intent)
            // Finishing after startActivity takes the menu screen off the back stack.
            viewModel.context.finish()
        }
    }

}
