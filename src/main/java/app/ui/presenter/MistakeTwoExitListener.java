/*
 * Click listener with the same behaviour as MistakeTwoBackListener: each click finishes the
 * activity returned by MyMistakeTwoPresenter.getActivity for the held presenter.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

/**
 * 点击后关闭错题页面
 */
public class MistakeTwoExitListener implements View.OnClickListener {
    public final MyMistakeTwoPresenter presenter;

    public MistakeTwoExitListener(MyMistakeTwoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        MyMistakeTwoPresenter.getActivity(presenter).finish();
    }
}
