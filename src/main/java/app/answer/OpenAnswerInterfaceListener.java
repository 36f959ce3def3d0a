/*
 * Opens the answer card screen on click. It passes the current question index from the
 * QuestionBankBean singleton as CurrentItem and "NoAnswer" as TYPEDATA. The card is started for a
 * result with request code 100, so its reply returns to the activity under that code.
 */
package app.answer;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;

public class OpenAnswerInterfaceListener implements View.OnClickListener{
    public final AnswerSubmitHelper presenter;

    public final AnswerPageActivity activity;

    public OpenAnswerInterfaceListener(AnswerSubmitHelper presenter, AnswerPageActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent toAnswerCardIntent = new Intent(activity, Answer_interface_Activity.class);
        // Read at click time, so the card opens on whatever question is current then.
        toAnswerCardIntent.putExtra("CurrentItem", QuestionBankBean.getInstance().getCurrentId());
        toAnswerCardIntent.putExtra("TYPEDATA", "NoAnswer");
        activity.startActivityForResult(toAnswerCardIntent, 100);
    }
}
