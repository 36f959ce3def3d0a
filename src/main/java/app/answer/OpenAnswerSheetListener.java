/*
 * On click, starts the answer card activity for a result with request code 100. It sends the
 * QuestionBankBean current index as CurrentItem and "NoAnswer" as TYPEDATA, so the card can show
 * the question being viewed.
 */
package app.answer;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;

public class OpenAnswerSheetListener implements View.OnClickListener{
    public final AnswerSubmitHelper presenter;

    public final AnswerPageActivity activity;

    public OpenAnswerSheetListener(AnswerSubmitHelper presenter, AnswerPageActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent toAnswerCardIntent = new Intent(activity, Answer_interface_Activity.class);
        // The index is taken when the click happens, not when the listener is built.
        toAnswerCardIntent.putExtra("CurrentItem", QuestionBankBean.getInstance().getCurrentId());
        toAnswerCardIntent.putExtra("TYPEDATA", "NoAnswer");
        activity.startActivityForResult(toAnswerCardIntent, 100);
    }
}
