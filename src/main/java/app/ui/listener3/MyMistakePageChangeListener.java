/*
 * Page change listener for the mistakes pager. Each time a page is selected it tells the activity,
 * then passes the new page index to one of the activity's three presenters. The scroll callbacks
 * are left empty.
 */
package app.ui.listener3;

import androidx.viewpager.widget.ViewPager;

import com.norvetec.baodian.mvp.ui.activity.My_mistake_Activity;

public class MyMistakePageChangeListener implements ViewPager.OnPageChangeListener {
  public final My_mistake_Activity activity;

  public MyMistakePageChangeListener(My_mistake_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    activity.onPageSwitched();
    // Only the first presenter found non-null, checked in the order first, second, third, receives
    // the position. For example, if both the first and third presenters exist and page 2 is
    // selected, only the first gets setPageIndex(2).
    if(My_mistake_Activity.getFirstPresenter(activity) != null) {
      My_mistake_Activity.getFirstPresenter(activity).setPageIndex(position);
    } else if(My_mistake_Activity.getSecondPresenter(activity) != null) {
      // The second presenter takes the index through onPageChanged, while the other two use
      // setPageIndex.
      My_mistake_Activity.getSecondPresenter(activity).onPageChanged(position);
    } else if(My_mistake_Activity.getThirdPresenter(activity) != null) {
      My_mistake_Activity.getThirdPresenter(activity).setPageIndex(position);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {}

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}
