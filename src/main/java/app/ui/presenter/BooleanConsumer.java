/*
 * Reacts to each Boolean emission by ignoring its value and calling
 * AnswerCardPresenter.showStatistics with the two ints fixed at construction, so every emission
 * shows the same pair.
 */
package app.ui.presenter;

import io.reactivex.functions.Consumer;

public class BooleanConsumer implements Consumer<Boolean> {
    public final AnswerCardPresenter presenter;
    public final int first;
    public final int second;

    public BooleanConsumer(AnswerCardPresenter presenter, int first, int second) {
        this.presenter = presenter;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        AnswerCardPresenter.showStatistics(presenter, first, second);
    }
}
