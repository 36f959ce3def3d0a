/*
 * Keeps the wrong-question pager controls in step with the visible page. On each selection it
 * writes the one-based page label, stores the zero-based index on the presenter and toggles the
 * first-page and last-page tabs.
 */
package app.ui.presenter;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

public class MistakePageChangeListener implements ViewPager.OnPageChangeListener {
    public final MyMistakeTwoPresenter presenter;

    public MistakePageChangeListener(MyMistakeTwoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        TextView curriteamText = MyMistakeTwoPresenter.getActivity(presenter).curriteamText;
        curriteamText.setText("第" + (position + 1) + "页");
        MyMistakeTwoPresenter.setCurrentPage(presenter, position);
        // The second tab is selected only on the last page and the first only at position 0; with
        // three pages, position 2 shows page 3 and selects only the second tab, and with one page
        // both are selected.
        if (MyMistakeTwoPresenter.getPageCount(presenter) == (position + 1)) {
            MyMistakeTwoPresenter.getActivity(presenter).selectSecondTab();
        } else {
            MyMistakeTwoPresenter.getActivity(presenter).unselectSecondTab();
        }
        if (position == 0) {
            MyMistakeTwoPresenter.getActivity(presenter).selectFirstTab();
        } else {
            MyMistakeTwoPresenter.getActivity(presenter).unselectFirstTab();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
