/*
 * Error handler that ignores every Throwable, so a stream failing into it ends silently instead of
 * reaching RxJava's missing-error-handler path.
 */
package app.ui.presenter;

import io.reactivex.functions.Consumer;

// 错误处理
public class EmptyErrorConsumer2 implements Consumer<Throwable> {
    public final ChapterExercisePresenter chapterModel;

    public EmptyErrorConsumer2(ChapterExercisePresenter chapterModel) {
        this.chapterModel = chapterModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
