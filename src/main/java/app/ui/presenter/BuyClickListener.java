/*
 * Opens UserBuyActivity when clicked, using the AnswerCardPresenter's activity both as the
 * Intent's context and as the caller that starts it; the activity is read from the presenter at
 * click time.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;

/**
 * 购买点击监听
 */
public class BuyClickListener implements View.OnClickListener {
    public final AnswerCardPresenter presenter;

    public BuyClickListener(AnswerCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        AnswerCardPresenter.getActivity(presenter).startActivity(new Intent(AnswerCardPresenter.getActivity(presenter), UserBuyActivity.class));

    }
}
