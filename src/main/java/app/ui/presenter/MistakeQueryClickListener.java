/*
 * On click, asks the presenter to show the popup for the current page, passing whatever the
 * activity's getCurriteamText returns.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

public class MistakeQueryClickListener implements View.OnClickListener {
    public final MyMistakeTwoPresenter presenter;

    public MistakeQueryClickListener(MyMistakeTwoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.showCurrentPagePopup(MyMistakeTwoPresenter.getActivity(presenter).getCurriteamText());
    }
}
