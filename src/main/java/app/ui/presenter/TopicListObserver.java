/*
 * Replaces the owner's test data list with the statistics just received, then asks the owner to
 * load completion data for the stored tag and the owner's selected type.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.UserStasticsTopicBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TopicListObserver implements Observer<UserStasticsTopicBean> {
    public final ChapterExercisePresenter owner;

    public final String tag;

    public TopicListObserver(ChapterExercisePresenter chapterExercisePresenter, String tag) {
        this.owner = chapterExercisePresenter;
        this.tag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserStasticsTopicBean data) {
        // Clearing before adding drops old entries while keeping the same list object, so code
        // holding the list sees the new contents.
        ChapterExercisePresenter.getTestDataList(owner).clear();
        ChapterExercisePresenter.getTestDataList(owner).addAll(data.getData());
        ChapterExercisePresenter.loadCompletedFor(owner, tag, ChapterExercisePresenter.getSelectedType(owner));
    }

    /**
     * On error the previous test data stays in place and nothing is reloaded.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
