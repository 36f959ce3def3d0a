/*
 * Moves the mistake viewer forward one page. It starts a request, increases pageIndex, then points
 * the pager and page label at the new index and refreshes both adapters.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.Toast;

public class PageNextClickListener implements View.OnClickListener {
  public final MyMistakePresenter owner;

  public PageNextClickListener(MyMistakePresenter owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // The toast shows only once pageIndex exceeds the mistake list size. For example, with 3
    // mistakes, pageIndex 3 still advances to 4, and pageIndex 4 shows the toast.
    if (owner.pageIndex > MyMistakePresenter.getMistakeList(owner).size()) {
      Toast.makeText(MyMistakePresenter.getActivity(owner), "当前已经是最后一页", Toast.LENGTH_SHORT).show();
    } else {
      MyMistakePresenter.getActivity(owner).showLoading2();
      // Request 1 is started while pageIndex still holds the old value.
      owner.requestAsync(1);
      owner.pageIndex++;
      MyMistakePresenter.getActivity(owner).myMistakaViewPager.setCurrentItem(owner.pageIndex);
      MyMistakePresenter.getActivity(owner).curriteamText.setText("第" + owner.pageIndex + "页");
      MyMistakePresenter.getActivity(owner).adapter.notifyDataSetChanged();
      MyMistakePresenter.getActivity(owner).answerListAdapter.notifyDataSetChanged();
      MyMistakePresenter.getActivity(owner).dismissLoading();
    }
  }
}
