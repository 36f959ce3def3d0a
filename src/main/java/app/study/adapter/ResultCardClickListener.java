/*
 * Jumps back to a question chosen on the result card. It reads the number shown on the tapped
 * card, stores it as the zero-based current question id, sets a result code and finishes the
 * activity on top of the stack.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.adapter.ResultCardListAdapter;
import com.norvetec.baodian.utils.CircleTextView;

import app.manager.ActivityStackManager;

public class ResultCardClickListener implements View.OnClickListener {

    public final ResultCardListAdapter adapter;

    public ResultCardClickListener(ResultCardListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        CircleTextView tw = (CircleTextView) view.findViewById(R.id.answer_text_result);
        // Card text is one-based, so "5" becomes current id 4; non-numeric text throws
        // NumberFormatException.
        int index = Integer.parseInt(tw.getText().toString());
        QuestionBankBean.getInstance().setCurrentId(index - 1);
        // The result is 400 when QuestionBankBean's tag is 2 and 401 for any other tag; setResult
        // comes before finish so that the code is delivered.
        if (QuestionBankBean.getInstance().getTag() == 2) {

            ActivityStackManager.getInstance().currentActivity().setResult(400);
        } else
            ActivityStackManager.getInstance().currentActivity().setResult(401);
        ActivityStackManager.getInstance().currentActivity().finish();
    }
}
