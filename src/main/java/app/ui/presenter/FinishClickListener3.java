/*
 * Closes the TaoLunPresenter's activity when the attached view is clicked; nothing else happens.
 */
package app.ui.presenter;

import android.view.View;

public class FinishClickListener3 implements View.OnClickListener {
    public final TaoLunPresenter presenter;

    public FinishClickListener3(TaoLunPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        TaoLunPresenter.getActivity(presenter).finish();
    }
}
