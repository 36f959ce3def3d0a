/*
 * Click listener that finishes the activity returned by MyMistakeTwoPresenter.getActivity for the
 * held presenter; the presenter is kept only for that lookup.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

/**
 * 点击后关闭错题页面
 */
public class MistakeTwoBackListener implements View.OnClickListener {
    public final MyMistakeTwoPresenter presenter;

    public MistakeTwoBackListener(MyMistakeTwoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        MyMistakeTwoPresenter.getActivity(presenter).finish();
    }
}
