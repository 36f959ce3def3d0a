/*
 * Only onNext touches the presenter. It replaces the contents of the presenter's book list with
 * the delivered books and asks the adapter to redraw; subscription and completion are ignored.
 */
package app.ui.presenter;

import app.log.Logger;

import com.norvetec.baodian.entity.NewSpeakBookBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows the books again with the last-played book marked (the "data" list of
 * VideoPresenter.getPreviousVideoRecords), when the book menu is returned to.
 */
public class ChapterListObserver3 implements Observer<Map<String, Object>> {
    public final SpeakPointBookMenuPresenter presenter;

    public ChapterListObserver3(SpeakPointBookMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Map<String, Object> value) {
        // The delivered list is copied first, so clearing the shared list below cannot also empty
        // it if both are the same instance. A missing "data" entry throws here.
        List<NewSpeakBookBean> books = new ArrayList<>((List<NewSpeakBookBean>) value.get("data"));
        SpeakPointBookMenuPresenter.getBookList(presenter).clear();
        SpeakPointBookMenuPresenter.getBookList(presenter).addAll(books);
        // A full refresh is signalled, since any row may have changed its marked state.
        SpeakPointBookMenuPresenter.getAdapter(presenter).notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        // The books already shown stay as they are.
        Logger.error("获取视频记录出错: " + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
