package app.ui.presenter;

import android.util.Log;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.presenter.TheQuestionPresenter;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.IsTeacherAnswerFragment;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.NotalkAnswerFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Builds the unanswered and answered tabs with their counts once the question list arrives.
 */
public class QuestionTabsObserver implements Observer<FeedTalkListBean> {

    public final TheQuestionPresenter presenter;

    public QuestionTabsObserver(TheQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(FeedTalkListBean feedTalkListBean) {
        List<Integer> count = feedTalkListBean.getData().getCount();
        // This log reads count.get(0) before the size check, so an empty list throws here.
        Log.e("AJKGSFKLJFGSLKFGS", count.size() + "---" + count.get(0));
        TheQuestionPresenter.getFragments(presenter).add(new NotalkAnswerFragment(TheQuestionPresenter.getStatusMessage(presenter)));
        TheQuestionPresenter.getFragments(presenter).add(new IsTeacherAnswerFragment(TheQuestionPresenter.getStatusMessage(presenter)));
        // Index 1 holds the unanswered count and index 0 the answered count; any non-empty list
        // must have at least two entries.
        if (count.size() > 0) {
            TheQuestionPresenter.getTitles(presenter).add("未回复(" + count.get(1) + ")");
            TheQuestionPresenter.getTitles(presenter).add("已回复(" + count.get(0) + ")");
        } else {
            TheQuestionPresenter.getTitles(presenter).add("未回复(0)");
            TheQuestionPresenter.getTitles(presenter).add("已回复(0)");
        }
        // Tab titles come from positions 0 and 1, so the titles list must be empty before this
        // runs.
        TheQuestionPresenter.getActivity(presenter).answerTab.addTab(TheQuestionPresenter.getActivity(presenter).answerTab.newTab().setText(TheQuestionPresenter.getTitles(presenter).get(0)));
        TheQuestionPresenter.getActivity(presenter).answerTab.addTab(TheQuestionPresenter.getActivity(presenter).answerTab.newTab().setText(TheQuestionPresenter.getTitles(presenter).get(1)));
        TheQuestionPresenter.getActivity(presenter).answerTab.setupWithViewPager(TheQuestionPresenter.getActivity(presenter).answerPager);
        // The pager adapter is set after the tabs are linked; it supplies the two fragments added
        // above.
        TheQuestionPresenter.MyFragAdapter myFragAdapter = presenter.new MyFragAdapter(TheQuestionPresenter.getActivity(presenter).getSupportFragmentManager());
        TheQuestionPresenter.getActivity(presenter).answerPager.setAdapter(myFragAdapter);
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
