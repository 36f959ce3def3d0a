/*
 * Moves the mistake list back one page. At index 0 or below it shows a toast and changes nothing.
 * Otherwise the index is lowered, the page label updated, a fresh request made and the list and
 * pager moved to the new index.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.Toast;

public class PrevPageClickListener implements View.OnClickListener {
    public final MistakeListPresenter owner;

    public PrevPageClickListener(MistakeListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The early return keeps the page index from going negative.
        if (MistakeListPresenter.getPageIndex(owner) <= 0) {
            Toast.makeText(MistakeListPresenter.getActivity(owner), "当前已经是第一页了", Toast.LENGTH_SHORT).show();
            return;
        }
        MistakeListPresenter.decrementPageIndex(owner);
        // The label shows the index itself, so going back from index 2 reads 第1页.
        MistakeListPresenter.getActivity(owner).curriteamText.setText("第" + MistakeListPresenter.getPageIndex(owner) + "页");
        // The request is only started here, so the adapter refreshes that follow may still show
        // the old page's data until it completes.
        owner.requestAsync(1);
        MistakeListPresenter.getActivity(owner).answerListAdapter.notifyDataSetChanged();
        MistakeListPresenter.getActivity(owner).adapter.notifyDataSetChanged();
        MistakeListPresenter.getActivity(owner).myMistakaViewPager.setCurrentItem(MistakeListPresenter.getPageIndex(owner));
    }
}
