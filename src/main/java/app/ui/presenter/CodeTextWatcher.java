package app.ui.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Groups the charge code as it is typed: a separator after every four characters.
 */
public class CodeTextWatcher implements TextWatcher {
    public final CodeLoginFragment owner;

    public CodeTextWatcher(CodeLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String formatted = CodeLoginFragment.callFormatCode(owner, s.toString());
        // Setting the text calls this watcher again; the second time the text is already grouped
        // and nothing changes, which ends the loop.
        if (!formatted.equals(s.toString())) {
            CodeLoginFragment.getBuyActivity(owner).buyKemuEtCode.setText(formatted);
            CodeLoginFragment.getBuyActivity(owner).buyKemuEtCode.setSelection(formatted.length());
        }
    }
}
