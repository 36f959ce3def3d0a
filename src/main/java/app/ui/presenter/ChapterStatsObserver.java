/*
 * Receives topic statistics for a ChapterListPresenter2, replaces the presenter's statistics list
 * with the new data, and then asks the presenter to load chapter data for the stored class id and
 * its current page. Errors are only logged under the tag "TAGD", so a failed request triggers no
 * chapter load.
 */
package app.ui.presenter;

import android.util.Log;

import com.norvetec.baodian.entity.UserStasticsTopicBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChapterStatsObserver implements Observer<UserStasticsTopicBean> {
    public final ChapterListPresenter2 host;

    public final String type;

    public ChapterStatsObserver(ChapterListPresenter2 chapterListPresenter2, String classId) {
        host = chapterListPresenter2;
        type = classId;
        // 保存外部类引用
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(UserStasticsTopicBean userStasticsTopicBean) {
        // The list is cleared before refilling, so it holds only this reply's data when the
        // chapter load starts.
        ChapterListPresenter2.getStatisticsList(host).clear();
        ChapterListPresenter2.getStatisticsList(host).addAll(userStasticsTopicBean.getData());
        ChapterListPresenter2.loadChapterDataFor(host, type, ChapterListPresenter2.getCurrentPage(host));
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGD", e.toString());
    }

    @Override
    public void onComplete() {

    }
}
