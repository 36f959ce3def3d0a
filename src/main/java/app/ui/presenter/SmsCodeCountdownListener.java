/*
 * Countdown callback for the SMS code button: each tick disables the view and shows the remaining
 * seconds in blue followed by the retry wording in grey, and finishing re-enables it with a
 * single-colour resend prompt.
 */
package app.ui.presenter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.util2.TimerListener;

public class SmsCodeCountdownListener implements TimerListener {

    public final TextView countdownView;
    public final QuickLoginPresenter presenter;

    public SmsCodeCountdownListener(QuickLoginPresenter presenter, TextView countdownView) {
        this.presenter = presenter;
        this.countdownView = countdownView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        countdownView.setEnabled(false);

        // Integer division truncates, so 59999 ms shows as "59s".
        String seconds = millisUntilFinished / 1000 + "s";
        int secondsLength = seconds.length();

        SpannableString spannableString = new SpannableString(seconds + "后重新获取");

        // The span boundary is the length of the seconds text: for "59s" the blue span covers 0 to
        // 3 and the grey span covers 3 to the end.
        spannableString.setSpan(new ForegroundColorSpan(Color
                        .parseColor("#5BB8FF")), 0
                , secondsLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color
                        .parseColor("#999999")), secondsLength
                , spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        countdownView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        countdownView.setEnabled(true);

        countdownView.setText("重新发送验证码");
        countdownView.setTextColor(Color.parseColor("#5BB8FF"));
    }

}
