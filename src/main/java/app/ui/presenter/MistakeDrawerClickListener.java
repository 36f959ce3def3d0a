/*
 * On click, registers a new MistakeDrawerListener on the activity's drawer layout and opens the
 * drawer. After the drawer opens, it records the view pager's current item as the presenter's
 * current page.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

public class MistakeDrawerClickListener implements View.OnClickListener {
    public final MyMistakeTwoPresenter presenter;

    public MistakeDrawerClickListener(MyMistakeTwoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        MyMistakeTwoPresenter.getActivity(presenter).getMycehua().addDrawerListener(new MistakeDrawerListener(this));
        // 从右侧打开抽屉
        MyMistakeTwoPresenter.getActivity(presenter).getMycehua().openDrawer(5);
        MyMistakeTwoPresenter.setCurrentPage(presenter, MyMistakeTwoPresenter.getActivity(presenter).getMyMistakaViewPager().getCurrentItem());
    }
}
