/*
 * Jumps back to a question picked on the answer card: the item's number becomes QuestionBankBean's
 * current id, then the activity returns result code 300 and finishes.
 */
package app.ui.presenter;

import android.view.View;

import app.util2.ItemClickCallback;

import com.norvetec.baodian.entity.QuestionBankBean;

import java.util.Map;

/**
 * 题目位置监听
 */
public class QuestionPositionListener implements ItemClickCallback {
    public final AnswerCardPresenter presenter;

    public QuestionPositionListener(AnswerCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(View view, int position) {
        int mTemp = (Integer) ((Map) AnswerCardPresenter.getCardItems(presenter).get(position)).get("number");
        // Numbers above 1 are lowered by one: number 5 gives id 4, while both 1 and 2 give id 1.
        if (mTemp > 1) mTemp = mTemp - 1;
        QuestionBankBean.getInstance().setCurrentId(mTemp);
        AnswerCardPresenter.getActivity(presenter).setResult(300);
        AnswerCardPresenter.getActivity(presenter).finish();
    }
}
