/*
 * Item-click listener that builds a minimal video bean from the tapped AbaseBean's id and name. It
 * starts VideoPlayerActivity with that bean serialized as JSON, plus a JSON map that describes the
 * list context.
 */
package app.ui.listener3

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.VideoMingShiListBean
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel

internal class CurrencyToVideoPlayerClick(private val activity: CurrencyListActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currencyListViewModel = activity.viewModel as CurrencyListViewModel
        val data = currencyListViewModel.currencyList.getValue()!![position] as AbaseBean
        val intent = Intent(activity, VideoPlayerActivity::class.java)
        val gson = Gson()
        // Only id and videoName are filled in, and every other field of the bean is serialized
        // with its default.
        val videoBean = VideoMingShiListBean.MingShiDataBean()
        videoBean.id = data.id
        videoBean.videoName = data.name
        intent.putExtra("videoJson", gson.toJson(videoBean))
        intent.putExtra("VideoFunction", "YMLJPVideo")
        // LinkedHashMap keeps insertion order, so the JSON lists item, bookName and position_video
        // in that order. For example, tapping row 3 gives position_video "3".
        val hashMap = LinkedHashMap<String, String>()
        hashMap.put("item", "")
        hashMap.put("bookName", activity.lastName)
        hashMap.put("position_video", position.toString())
        intent.putExtra("parent", activity.lastName)
        intent.putExtra("videoList", gson.toJson(hashMap))
        activity.startActivity(intent)
    }
}
