package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

    /**
     * Closes the mistake-review activity on click, reaching it through the given presenter's
     * static accessor.
     */
    public class FinishClickListener2 implements View.OnClickListener {
        public final MyMistakeTwoPresenter presenter;
        public FinishClickListener2(MyMistakeTwoPresenter presenter) { this.presenter = presenter; }
        @Override public void onClick(final View v) {
            MyMistakeTwoPresenter.getActivity(presenter).finish();
        }
    }
