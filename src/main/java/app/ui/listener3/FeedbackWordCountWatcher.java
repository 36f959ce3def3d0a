/*
 * Text watcher that shows the current character count of the feedback content field in a given
 * TextView after every edit.
 */
package app.ui.listener3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class FeedbackWordCountWatcher implements TextWatcher {
    public final AnswerFeedBackActivity activity;
    public final TextView textView;

    public FeedbackWordCountWatcher(AnswerFeedBackActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The count is read from feedbackContent itself rather than from the callback's
        // CharSequence, so the counter matches that field even if the watcher is attached to
        // another one.
        String errorContent = activity.feedbackContent.getText().toString();
        int length = errorContent.length();
        // String.length counts UTF-16 units: typing "abc" shows 3, and a character outside the
        // Basic Multilingual Plane adds 2.
        textView.setText(length + "");
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
