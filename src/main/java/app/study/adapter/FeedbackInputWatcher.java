/*
 * Keeps a feedback row's reply submit button styled by whether the reply field is empty: the
 * normal login-button drawable while empty, the selected one once it holds text. Drawables are
 * loaded through the activity that FeedBackVideoAdapter.getActivity returns for the adapter.
 */
package app.study.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.adapter.FeedBackVideoAdapter;

public class FeedbackInputWatcher implements TextWatcher {

    public final FeedBackVideoAdapter.ViewHolder holder;

    public final FeedBackVideoAdapter adapter;

    public FeedbackInputWatcher(FeedBackVideoAdapter adapter, FeedBackVideoAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Runs before the edit lands, so this reads the old text; afterTextChanged repeats the
        // same check and sets the style the user finally sees.
        if (TextUtils.isEmpty(holder.againFeedbackText.getText().toString())) {
            holder.againCommitView.setBackground(FeedBackVideoAdapter.getActivity(adapter).getDrawable(R.drawable.login_button_normal));

        } else {

            holder.againCommitView.setBackground( FeedBackVideoAdapter.getActivity(adapter).getDrawable(R.drawable.login_button_sel));
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // For example, deleting the last character leaves an empty string, so the button goes back
        // to login_button_normal.
        if (TextUtils.isEmpty(holder.againFeedbackText.getText().toString())) {

            holder.againCommitView.setBackground( FeedBackVideoAdapter.getActivity(adapter).getDrawable(R.drawable.login_button_normal));

        } else {

            holder.againCommitView.setBackground(FeedBackVideoAdapter.getActivity(adapter).getDrawable(R.drawable.login_button_sel));
        }
    }
}
