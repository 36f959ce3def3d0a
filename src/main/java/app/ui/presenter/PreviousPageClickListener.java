/*
 * Handles the previous-page button of a paged list. On page 0 or below it only shows a toast;
 * otherwise it steps the owner's page counter down and brings the loaded data, the page label and
 * the pager to the new value.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.Toast;

/**
 * Moves the collection list (MistakeListPresenter2) back one page, or shows a toast on the first.
 */
public class PreviousPageClickListener implements View.OnClickListener {
    public final MistakeListPresenter2 owner;

    public PreviousPageClickListener(MistakeListPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (MistakeListPresenter2.getCurrentPage(owner) <= 0) {
            Toast.makeText(MistakeListPresenter2.getActivity(owner), "当前已经是第一页了", Toast.LENGTH_SHORT).show();
        } else {
            // The counter is lowered before it is read again, so loadPage, the label and the pager
            // all get the new page: from page 3 they all receive 2.
            MistakeListPresenter2.postDecrementCurrentPage(owner);
            owner.loadPage(MistakeListPresenter2.getCurrentPage(owner));
            MistakeListPresenter2.getActivity(owner).curriteamText.setText("第" + MistakeListPresenter2.getCurrentPage(owner) + "页");
            MistakeListPresenter2.getActivity(owner).myMistakaViewPager.setCurrentItem(MistakeListPresenter2.getCurrentPage(owner));
        }
    }
}
