/*
 * The page number lives on the owner. This listener only reads it, advances it through
 * postIncrementCurrentPage, and then uses the new value for loading, the label and the pager.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.Toast;

/**
 * Moves the collection list (MistakeListPresenter2) on one page, or shows a toast past the end.
 */
public class NextPageClickListener2 implements View.OnClickListener {
    public final MistakeListPresenter2 owner;

    public NextPageClickListener2(MistakeListPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The page counter is compared with the number of answers; once it reaches that count, the
        // toast is shown instead of moving on.
        if (MistakeListPresenter2.getCurrentPage(owner) >= MistakeListPresenter2.getAnswers(owner).size()) {
            Toast.makeText(MistakeListPresenter2.getActivity(owner), "当前已经是最后一页", Toast.LENGTH_SHORT).show();
        } else {
            // The page is incremented before loadPage, so the loaded page, the 第N页 label and the
            // pager item all use the new number.
            MistakeListPresenter2.postIncrementCurrentPage(owner);
            owner.loadPage(MistakeListPresenter2.getCurrentPage(owner));
            MistakeListPresenter2.getActivity(owner).curriteamText.setText("第" + MistakeListPresenter2.getCurrentPage(owner) + "页");
            MistakeListPresenter2.getActivity(owner).myMistakaViewPager.setCurrentItem(MistakeListPresenter2.getCurrentPage(owner));
        }
    }
}
