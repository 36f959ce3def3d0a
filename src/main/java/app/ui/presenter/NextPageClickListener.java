/*
 * Moves a mistake-list pager forward by one page when clicked; if the page index already exceeds
 * the answer count, it shows a last-page toast instead.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.Toast;

public class NextPageClickListener implements View.OnClickListener {
    public final MistakeListPresenter owner;

    public NextPageClickListener(MistakeListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (MistakeListPresenter.getPageIndex(owner) > MistakeListPresenter.getAnswers(owner).size()) {
            Toast.makeText(MistakeListPresenter.getActivity(owner), "当前已经是最后一页", Toast.LENGTH_SHORT).show();
        } else {
            (MistakeListPresenter.getActivity(owner)).showLoading2();
            // The request starts before the index moves; the pager and the page label then both
            // use the new index, so index 3 becomes 4 and the label reads page 4.
            owner.requestAsync(1);
            MistakeListPresenter.incrementPageIndex(owner);
            MistakeListPresenter.getActivity(owner).myMistakaViewPager.setCurrentItem(MistakeListPresenter.getPageIndex(owner));
            MistakeListPresenter.getActivity(owner).curriteamText.setText("第" + MistakeListPresenter.getPageIndex(owner) + "页");
            MistakeListPresenter.getActivity(owner).adapter.notifyDataSetChanged();
            MistakeListPresenter.getActivity(owner).answerListAdapter.notifyDataSetChanged();
            MistakeListPresenter.getActivity(owner).dismissLoading();
        }
    }
}
