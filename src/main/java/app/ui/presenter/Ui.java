/*
 * Text watcher that runs the code field's text through ChargeCodePresenter's formatter after each
 * edit and writes it back only when the result differs. afterTextChanged is the only method that
 * does any work.
 */
package app.ui.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the charge code typed on the activation screen in groups of four as the user types.
 */
public class Ui implements TextWatcher {
    public final ChargeCodePresenter owner;

    public Ui(ChargeCodePresenter owner) {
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
        String formatted = ChargeCodePresenter.callFormatCode(owner, s.toString());
        // Setting the grouped text calls this watcher again, which then finds nothing to change.
        if (!formatted.equals(s.toString())) {
            owner.activity.editTextCode.setText(formatted);
            // setText does not keep the cursor at the end, so it is moved there to let typing go
            // on after the last character.
            owner.activity.editTextCode.setSelection(formatted.length());
        }
    }
}
