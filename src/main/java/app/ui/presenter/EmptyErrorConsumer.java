/*
 * Rx error consumer that discards every throwable it receives, so a failed stream ends without
 * logging or feedback.
 */
package app.ui.presenter;

import io.reactivex.functions.Consumer;

public class EmptyErrorConsumer implements Consumer<Throwable> {

    public final ChapterExercisePresenter owner;

    public EmptyErrorConsumer(ChapterExercisePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Errors are ignored.
    }
}
