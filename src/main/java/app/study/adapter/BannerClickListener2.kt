/*
 * Passes banner clicks to HomeBannerTwoAdapter's item click listener, reporting the holder's
 * itemView as the clicked view.
 */
package app.study.adapter

import com.norvetec.baodian.mvp.ui.adapter.HomeBannerTwoAdapter
import com.norvetec.baodian.mvp.ui.holder.RotationChartHolder
import com.youth.banner.listener.OnBannerListener

class BannerClickListener2(private val adapter: HomeBannerTwoAdapter,
                           private val holder: RotationChartHolder):OnBannerListener  {

    override fun OnBannerClick(position: Int) {
        // Throws if the adapter has no item click listener set.
        adapter.getItemClickListener()!!.onItemClick(holder.itemView, position)
    }

}
