/*
 * On each emitted event, simulates two taps on the buy activity: first the activation button, then
 * the code submit button.
 */
package app.ui.presenter;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public class AutoActivateConsumer implements Consumer<Unit> {
    public final CodeLoginFragment presenter;

    public AutoActivateConsumer(CodeLoginFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Unit event) throws Exception {
        // Both buttons are looked up through the fragment's static accessor on each call rather
        // than being held in fields, and the activation tap always runs before the submit tap.
        CodeLoginFragment.getBuyActivity(presenter).buyKemuBtnActivation.performClick();
        CodeLoginFragment.getBuyActivity(presenter).codeSubBtn.performClick();
    }
}
