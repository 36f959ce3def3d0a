/*
 * Swallows any Throwable passed to it, so an error in a ChapterListPresenter stream that uses this
 * handler produces no log and no crash.
 */
package app.ui.presenter;

import io.reactivex.functions.Consumer;

public class ErrorIgnoringConsumer implements Consumer<Throwable> {
    public final ChapterListPresenter host;

    public ErrorIgnoringConsumer(ChapterListPresenter chapterListPresenter) {
        host = chapterListPresenter;
        // 保存外部类引用
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // 什么都不做
    }
}
