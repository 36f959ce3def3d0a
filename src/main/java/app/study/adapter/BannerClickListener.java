/*
 * Forwards a banner tap to the click listener held by the home banner adapter, passing the
 * holder's item view and the tapped position, so banner taps reach the same handler as item
 * clicks.
 */
package app.study.adapter;

import com.norvetec.baodian.mvp.ui.adapter.HomeBannerAdapter;
import com.norvetec.baodian.mvp.ui.holder.RotationChartHolder;
import com.youth.banner.listener.OnBannerListener;

public class BannerClickListener implements OnBannerListener {
public final HomeBannerAdapter adapter;
public final RotationChartHolder holder;
public BannerClickListener(HomeBannerAdapter adapter, RotationChartHolder holder) {
this.adapter = adapter;
this.holder = holder;
}

  @Override
  public void OnBannerClick(int position)
  {
        HomeBannerAdapter.getClickListener(adapter).onItemClick(holder.itemView, position);
  }
}
