/*
 * Forwards each click event to CodeLoginFragment.triggerSubmitCode on the owning fragment; the
 * Unit value carries nothing and is ignored.
 */
package app.ui.presenter;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public class ConfirmConsumer implements Consumer<Unit> {
    public final CodeLoginFragment owner;

    public ConfirmConsumer(CodeLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Unit jumpClickEvent) throws Exception {
        CodeLoginFragment.triggerSubmitCode(owner);
    }
}
