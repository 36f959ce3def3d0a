/*
 * The reply's message and any failure are only logged, under a share-1 prefix that tells them
 * apart from the failed-share report. The user sees no result either way.
 */
package app.ui.presenter;

import app.log.Logger;

import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the question bank's answer to the report of a successful share (state "1") and logs it.
 */
public class ChapterSubmenuObserver implements Observer<Chapter_List_Bean> {
    public final ShareDialogPresenter presenter;

    public ChapterSubmenuObserver(ShareDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Chapter_List_Bean bean) {
        // The status is not checked, so only the logged message shows whether the server accepted
        // the report.
        Logger.log("share-1--" + bean.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("share-1-1-" + e.toString());
    }

    @Override
    public void onComplete() {
    }
}
