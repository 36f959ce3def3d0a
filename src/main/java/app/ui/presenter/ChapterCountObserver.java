/*
 * Receives per-chapter counts as a string-keyed map and copies them into a fresh copy of the
 * activity's chapter list. The list then goes to the presenter's summary step and back to the
 * activity for display. The position given at construction picks which chapter is updated; the
 * other entries keep their counts but lose their "pre" tag. Errors do nothing, and an empty map
 * leaves the screen unchanged.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.entity.NewChapterItemBean;
import com.norvetec.baodian.entity.NewChapterMainBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChapterCountObserver implements Observer<Map<String, Integer>> {
    public final int position;
    public final ChapterPracticePresenter presenter;

    public ChapterCountObserver(ChapterPracticePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(final Map<String, Integer> map) {
        // An empty map means no counts came back, so nothing is touched.
        if (map.size() > 0) {
            // The new list holds the same item objects, so the setters below change the activity's
            // items too; only the list container is new.
            final List<NewChapterItemBean> list = new ArrayList<>();
            list.addAll(ChapterPracticePresenter.getActivity(presenter).getChapterItems());
            list.get(position).setDoneNum(map.get("testCount"));
            list.get(position).setRightNum(map.get("RightCount"));
            list.get(position).setErrorNum(map.get("TestErrorNum"));
            list.get(position).setNoteNum(map.get("NoteNum"));
            list.get(position).setFavNum(map.get("FavNum"));
            // The raw value 8 equals View.GONE, so every chapter's tag is hidden before at most
            // one is shown again.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setPreTagVisible(8);
            }
            // Only the presence of the "showPre" key matters, not its value.
            if (map.containsKey("showPre")) {
                list.get(position).setPreTagVisible(View.VISIBLE);
            }
            // The summary runs before the refresh, so any change it makes to the list is visible
            // when the activity redraws.
            presenter.summarizeChapters(NewChapterMainBean.getInstance().getNextPageData(), list);
            ChapterPracticePresenter.getActivity(presenter).refreshChapters(list);

        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
