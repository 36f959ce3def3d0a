/*
 * Item-click listener for the currency list. It looks up the tapped bean by position in the view
 * model's videoBaseList and starts either VideoInfoListActivity or another CurrencyListActivity,
 * passing along the current tag and the bean.
 */
package app.ui.listener3

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel

/**
 * Opens the tapped entry with the activity's tag and the bean itself.
 */
internal class CurrencyItemOpenClick(private val activity: CurrencyListActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes videoBaseList directly, so that list must line up with the
        // adapter's rows. A null list throws on the !!, and an element that is not a VideoBaseBean
        // throws on the cast.
        val baseBean = (activity.viewModel as CurrencyListViewModel).videoBaseList.value!![position] as VideoBaseBean
        // Leaf entries open the video list, others open another level of this list
        if (baseBean.isOverQuery) {
            val intent = Intent(activity, VideoInfoListActivity::class.java)
            // Both branches send the same two extras under keys read from string resources, so
            // both target screens must read those same keys.
            intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), activity.tag)
            intent.putExtra(activity.resources.getString(R.string.intent_tag_data), baseBean)
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, CurrencyListActivity::class.java)
            intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), activity.tag)
            intent.putExtra(activity.resources.getString(R.string.intent_tag_data), baseBean)
            activity.startActivity(intent)
        }
    }
}
