package app.ui.presenter;

import android.view.View;

public class FinishClickListener3 implements View.OnClickListener {
    public final TaoLunPresenter activity;

    public FinishClickListener3(TaoLunPresenter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This closes the discussion activity.
        TaoLunPresenter.getActivity(activity).finish();
    }
}
