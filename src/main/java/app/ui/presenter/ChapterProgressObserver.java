/*
 * Each success parses the reply's chapter menu JSON with ChapterListPresenter2's data model Gson
 * and wraps the top-level chapters in a root. updateChapterProgressFor then fills in the counts
 * for the given request type. Afterwards the caller's list is refilled in place with the root's
 * children, so the adapter sees the new tree. Failures are only logged.
 */
package app.ui.presenter;

import android.util.Log;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Puts the freshly loaded chapter tree, with the user's counts filled in, in place of the given
 * rows and refreshes the list.
 */
public class ChapterProgressObserver implements Observer<Chapter_List_Bean> {
    public final ChapterListPresenter2 presenter;
    /**
     * The caller's own list, kept by reference; it is cleared and refilled, never replaced.
     */
    public final List<Chapter_Classa_List_Bean.ChildsBeanXX> data;
    /**
     * Passed through unchanged to updateChapterProgressFor, which uses it to choose the counts it
     * fills.
     */
    public final int requestType;

    public ChapterProgressObserver(ChapterListPresenter2 presenter, List<Chapter_Classa_List_Bean.ChildsBeanXX> data, int requestType) {
        this.presenter = presenter;
        this.data = data;
        this.requestType = requestType;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Chapter_List_Bean bean) {
        Chapter_Classa_List_Bean menu = ChapterListPresenter2.getDataModel(presenter).gson
                .fromJson(bean.getData().getChapterMenuJson(), Chapter_Classa_List_Bean.class);
        // Wrapping the chapters in one root lets updateChapterProgressFor walk the whole tree from
        // a single node.
        Chapter_Classa_List_Bean.ChildsBeanXX root = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", menu.getChilds(), 0);
        ChapterListPresenter2.updateChapterProgressFor(presenter, root, requestType);
        // The list is cleared only after parsing and the progress update succeed, so an exception
        // in either leaves the old rows in place.
        data.clear();
        data.addAll(root.getChilds());
        // The adapter may not exist yet; the list is filled even then.
        if (ChapterListPresenter2.getChapterAdapter(presenter) != null) {
            ChapterListPresenter2.getChapterAdapter(presenter).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGD", e.toString());
    }

    @Override
    public void onComplete() {
    }
}
