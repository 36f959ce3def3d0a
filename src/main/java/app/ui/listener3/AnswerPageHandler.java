/*
 * Receives messages for the answer page. For what code 200 it forwards the message to
 * AnswerImageSpanRunnable on the activity's UI thread; all other codes are ignored.
 */
package app.ui.listener3;

import android.os.Handler;
import android.os.Message;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

public class AnswerPageHandler extends Handler {
    public final AnswerPageActivity activity;

    public AnswerPageHandler(AnswerPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {

        switch (message.what) {

            case 200: {
                activity.runOnUiThread(new AnswerImageSpanRunnable(this, message));
            }

            break;


        }

    }
}
