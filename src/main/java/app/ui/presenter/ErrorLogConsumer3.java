/*
 * Logs an error's message to the Android error log, and String.valueOf turns a null message into
 * the text "null".
 */
package app.ui.presenter;

import android.util.Log;

import io.reactivex.functions.Consumer;

public class ErrorLogConsumer3 implements Consumer<Throwable> {
    public final ChapterListPresenter2 presenter;

    public ErrorLogConsumer3(ChapterListPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Log.e("---",String.valueOf(throwable.getMessage()));
    }
}
