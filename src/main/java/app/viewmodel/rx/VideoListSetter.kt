/*
 * Assigns each emitted list straight to uiData.value, replacing the previous list rather than
 * merging with it.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import io.reactivex.functions.Consumer

class VideoListSetter constructor(private val viewModel: VideoManagementViewModel) : Consumer<MutableList<VideoBaseBean>> {
    override fun accept(t: MutableList<VideoBaseBean>) {
        viewModel.uiData.value = t
    }
}
