/*
 * Handles the page's refresh reminder. It logs message and has the audio helper run showQuestions,
 * which releases the list controller. It then toasts the tips-in resource string, so message
 * itself is only logged.
 */
package app.defend.bridge;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.R;

public class RefreshReminderTask implements Runnable {


    public final JsBridge host;
    public final String message;

    public RefreshReminderTask(JsBridge host, String message) {
        this.host = host;
        this.message = message;
    }

    @Override
    public void run() {
        LogUtils.e("-----录音-------remindUserForRefresh--" + message);
        JsBridge.getAudioHelper(host).showQuestions();
        ToastUtils.showShort(JsBridge.getActivity(host).getResources().getString(R.string.defend_tips_in));
    }
}
