package app.ui.presenter;

import event.ClickEvent;

import io.reactivex.functions.Consumer;

public class ConfirmConsumer implements Consumer<ClickEvent> {
    public final CodeLoginFragment owner;

    public ConfirmConsumer(CodeLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(ClickEvent jumpClickEvent) throws Exception {
        CodeLoginFragment.triggerSubmitCode(owner);
    }
}
