/*
 * Item-click listener that takes the tapped AbaseBean from the view model's currencyList and opens
 * PictureListActivity with the bean's name and jsonData and the activity's isVip flag.
 */
package app.ui.listener3

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.mvp.ui.activity.PictureListActivity
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel

internal class CurrencyToPictureClick(private val activity: CurrencyListActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes currencyList, which must line up with the adapter rows. The !!
        // throws when that list is unset, and the cast throws for any other element type.
        val data = (activity.viewModel as CurrencyListViewModel).currencyList.value!![position] as AbaseBean
        val intent = Intent(activity, PictureListActivity::class.java)
        intent.putExtra(activity.resources.getString(R.string.intent_tag_name), data.name)
        intent.putExtra(activity.resources.getString(R.string.intent_tag_data), data.jsonData)
        intent.putExtra(activity.resources.getString(R.string.intent_tag_isvip), activity.isVip)
        activity.startActivity(intent)
    }
}
