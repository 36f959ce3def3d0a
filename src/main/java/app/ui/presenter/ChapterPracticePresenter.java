/*
 * Wraps a ChapterMenuPresenter built from the same activity and drives it from the practice
 * screen. Taps and redo both end in onChapterItemClicked, which reads one chapter's statistics
 * again and hands them to ChapterCountObserver with the row's position. summarizeChapters is the
 * aggregation step that rolls rows up into their parent. Redo and share subscriptions are kept in
 * one CompositeDisposable so that onDestroy can drop them; the statistics request is subscribed
 * outside it.
 */
package app.ui.presenter;

import app.presenter.ChapterMenuPresenter;
import app.util.UserManager;

import com.norvetec.baodian.entity.NewChapterItemBean;
import com.norvetec.baodian.entity.NewChapterMainBean;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of a deeper practice level: reads one chapter's counts again after it was practised,
 * adds the rows up into the parent chapter, redoes a chapter and records a share.
 */
public class ChapterPracticePresenter {

    public New_Practice_SeckendActivity activity;
    public ChapterMenuPresenter repository;
    public CompositeDisposable disposables = new CompositeDisposable();

    public ChapterPracticePresenter(New_Practice_SeckendActivity activity) {
        this.activity = activity;
        this.repository = new ChapterMenuPresenter(activity);
    }

    /**
     * Static accessor, so the observers in this package reach the activity through the presenter.
     */
    public static New_Practice_SeckendActivity getActivity(ChapterPracticePresenter presenter) {
        return presenter.activity;
    }

    /**
     * Reads the statistics of the chapter at position; ChapterCountObserver writes them into the
     * row and the parent chapter.
     */
    public void onChapterItemClicked(int position, NewChapterItemBean bean) {
        // There is no subscribeOn here, so the request runs on whatever scheduler
        // getChapterStatistics uses itself; only delivery is moved to the main thread.
        repository.getChapterStatistics(bean.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterCountObserver(this, position));
    }

    /**
     * The parent chapter's counts become the sums over its rows, and the rows become its children.
     */
    public void summarizeChapters(NewChapterItemBean parent, List<NewChapterItemBean> list) {
        // With a null parent there is nothing to roll up into. An empty list sets every count to
        // zero and attaches the empty list.
        if (parent == null) {
            return;
        }
        int doneNum = 0;
        int rightNum = 0;
        int errorNum = 0;
        int favNum = 0;
        int noteNum = 0;
        // Example: rows with done counts 3 and 5 and right counts 2 and 4 give the parent done 8
        // and right 6.
        for (int i = 0; i < list.size(); i++) {
            doneNum += list.get(i).getDoneNum();
            rightNum += list.get(i).getRightNum();
            errorNum += list.get(i).getErrorNum();
            favNum += list.get(i).getFavNum();
            noteNum += list.get(i).getNoteNum();
        }
        parent.setDoneNum(doneNum);
        parent.setRightNum(rightNum);
        parent.setErrorNum(errorNum);
        parent.setFavNum(favNum);
        parent.setNoteNum(noteNum);
        // The parent keeps this very list, not a copy, so later changes to the list show through
        // the parent.
        parent.setChapterList(list);
    }

    /**
     * Clears the answer records of one chapter on the server (favourites and notes stay), then
     * reads its counts again.
     */
    public void redoChapter(int position, NewChapterItemBean bean) {
        Map<String, Object> param = new HashMap<>();
        param.put("appID", UserManager.getInstance().getAppID());
        param.put("guid", UserManager.getInstance().getGuid());
        param.put("cptID", bean.getId());
        // For test type 1 the reset also sends chapterType and bookID; other test types send cptID
        // alone.
        if (NewChapterMainBean.getInstance().getTestType() == 1) {
            param.put("chapterType", bean.getChapterTYPE());
            param.put("bookID", bean.getBookID());
        }
        // The reset reply's content is ignored. Any success reads the chapter again, so its row
        // shows the counts after the reset.
        disposables.add(repository.resetNormalTestAnswers(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onChapterItemClicked(position, bean),
                        throwable -> activity.showToast("重做失败,请稍后再试")));
    }

    /**
     * Records the share of the chapter at position; once the server accepts it the chapter is
     * free to practise.
     */
    public void commitShare(int position) {
        // Guards against a stale position after the list changed. Out-of-range positions are
        // ignored without any message.
        if (position < 0 || position >= activity.getChapterItems().size()) {
            return;
        }
        // The position and the live item list go along with the chapter id. On a true result the
        // same list is handed back to refreshChapters; on false nothing changes.
        disposables.add(repository.commitShare(activity.getChapterItems().get(position).getId(), position, activity.getChapterItems())
                .subscribe(shared -> {
                    if (shared) {
                        activity.refreshChapters(activity.getChapterItems());
                    }
                }, throwable -> activity.showToast("分享记录失败")));
    }

    public void onDestroy() {
        // clear disposes the pending redo and share requests but keeps the container usable, so
        // later requests can still be added.
        disposables.clear();
    }
}
