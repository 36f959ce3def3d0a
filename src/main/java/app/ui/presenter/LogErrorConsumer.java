/*
 * RxJava error consumer that logs the throwable's message at error level. The empty-string prefix
 * turns a null message into "null".
 */
package app.ui.presenter;

import android.util.Log;

import io.reactivex.functions.Consumer;

public class LogErrorConsumer implements Consumer<Throwable> {

    public final ChapterListPresenter2 presenter;

    public LogErrorConsumer(ChapterListPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        Log.e("---", "" + e.getMessage());
    }
}
