/*
 * The two public constructors each pick the owner's code field and wrap the owner's static
 * formatCode in a UnaryOperator, so one afterTextChanged serves both screens. The before and on
 * callbacks do nothing; all the work happens once the edit has been applied.
 */
package app.ui.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.function.UnaryOperator;

/**
 * Groups the charge code as it is typed: a separator after every four characters. Watches the
 * code field of the buy screen (CodeLoginFragment) and of the activation code screen
 * (ChargeCodePresenter), each grouped by its owner's formatCode.
 */
public class CodeTextWatcher implements TextWatcher {
    public final EditText field;
    /**
     * Must return its input unchanged when the input is already grouped, or afterTextChanged would
     * keep rewriting the field.
     */
    public final UnaryOperator<String> format;

    public CodeTextWatcher(CodeLoginFragment owner) {
        // The field is read from the buy activity once, when the watcher is built.
        this(CodeLoginFragment.getBuyActivity(owner).buyKemuEtCode, code -> CodeLoginFragment.callFormatCode(owner, code));
    }

    public CodeTextWatcher(ChargeCodePresenter owner) {
        this(owner.activity.editTextCode, code -> ChargeCodePresenter.callFormatCode(owner, code));
    }

    private CodeTextWatcher(EditText field, UnaryOperator<String> format) {
        this.field = field;
        this.format = format;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String formatted = format.apply(s.toString());
        // Setting the text calls this watcher again; the second time the text is already grouped
        // and nothing changes, which ends the loop.
        if (!formatted.equals(s.toString())) {
            field.setText(formatted);
            // setText resets the cursor, so it is moved to the end of the grouped text; an edit in
            // the middle of the code therefore moves the cursor to the end.
            field.setSelection(formatted.length());
        }
    }
}
