/*
 * Moves the mistakes view back one page. When pageIndex is 0 or below it only shows a toast.
 * Otherwise it decrements the owner's pageIndex, updates the page label, asks the owner to load,
 * refreshes both adapters and moves the pager to the new index.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.Toast;

public class MistakePagePrevListener implements View.OnClickListener {
    public final MyMistakePresenter owner;

    public MistakePagePrevListener(MyMistakePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.pageIndex <= 0) {
            Toast.makeText(MyMistakePresenter.getActivity(owner), "当前已经是第一页了", Toast.LENGTH_SHORT).show();
        } else {
            owner.pageIndex = owner.pageIndex - 1;
            // The label and the pager both use the decremented index directly, so going from 2
            // shows 1 and selects pager item 1.
            MyMistakePresenter.getActivity(owner).curriteamText.setText("第" + owner.pageIndex + "页");
            owner.loadPage(1);
            MyMistakePresenter.getActivity(owner).answerListAdapter.notifyDataSetChanged();
            MyMistakePresenter.getActivity(owner).adapter.notifyDataSetChanged();
            MyMistakePresenter.getActivity(owner).myMistakaViewPager.setCurrentItem(owner.pageIndex);
        }
    }
}
