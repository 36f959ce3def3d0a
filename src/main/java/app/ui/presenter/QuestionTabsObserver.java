/*
 * Builds the question screen's two tabs when the feedback-talk counts arrive. It appends an
 * unreplied fragment and a replied fragment to the presenter's fragment list and adds matching
 * titles with their counts. It then creates both tabs, links the tab layout to the pager and sets
 * a new fragment adapter. Subscription, errors and completion are ignored.
 */
package app.ui.presenter;

import android.util.Log;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.presenter.TheQuestionPresenter;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.IsTeacherAnswerFragment;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.NotalkAnswerFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class QuestionTabsObserver implements Observer<FeedTalkListBean> {

    public final TheQuestionPresenter presenter;

    public QuestionTabsObserver(TheQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(FeedTalkListBean feedTalkListBean) {
        List<Integer> count = feedTalkListBean.getData().getCount();
        // This log reads count.get(0) only when the list is non-empty.
        Log.e("AJKGSFKLJFGSLKFGS", count.size() + "---" + (count.isEmpty() ? "" : count.get(0)));
        // Fragments and titles are appended rather than replaced, so each onNext adds two more
        // entries to the presenter's lists. titles.get(0) and get(1) below read the first two
        // entries.
        presenter.fragments.add(new NotalkAnswerFragment(presenter.statusMessage));
        presenter.fragments.add(new IsTeacherAnswerFragment(presenter.statusMessage));
        // Index 1 holds the unreplied count and index 0 the replied count; counts [3, 5] give the
        // titles 未回复(5) and 已回复(3). A non-empty list needs at least two elements here.
        if (count.size() > 0) {
            presenter.titles.add("未回复(" + count.get(1) + ")");
            presenter.titles.add("已回复(" + count.get(0) + ")");
        } else {
            presenter.titles.add("未回复(0)");
            presenter.titles.add("已回复(0)");
        }
        presenter.activity.answerTab.addTab(presenter.activity.answerTab.newTab().setText(presenter.titles.get(0)));
        presenter.activity.answerTab.addTab(presenter.activity.answerTab.newTab().setText(presenter.titles.get(1)));
        presenter.activity.answerTab.setupWithViewPager(presenter.activity.answerPager);
        TheQuestionPresenter.MyFragAdapter myFragAdapter = presenter.new MyFragAdapter(presenter.activity.getSupportFragmentManager());
        presenter.activity.answerPager.setAdapter(myFragAdapter);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
