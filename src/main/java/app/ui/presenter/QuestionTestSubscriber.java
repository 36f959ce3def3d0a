/*
 * Counts the rows of a video feedback response as replied or unreplied. It then adds two fragments
 * and two tab titles carrying those counts to the presenter's lists, and connects the tab layout
 * to the pager through the presenter's fragment adapter. Index 0 of fragments and titles is always
 * the unreplied tab and index 1 the replied tab.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.VideoMessageBean;
import com.norvetec.baodian.mvp.presenter.TheQuestionPresenter;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.IsTeacherAnswerFragment;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.NotalkAnswerFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Builds the unanswered and answered tabs from the video feedback list: a row without replies
 * counts as unanswered.
 */
public class QuestionTestSubscriber implements Observer<VideoMessageBean> {
    public final TheQuestionPresenter presenter;

    public QuestionTestSubscriber(TheQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(VideoMessageBean value) {
        presenter.fragments.add(new NotalkAnswerFragment(presenter.statusMessage));
        presenter.fragments.add(new IsTeacherAnswerFragment(presenter.statusMessage));
        int noRe = 0, reed = 0;
        if (value.getData() != null && value.getData().getRows() != null) {
            List<VideoMessageBean.DataBean.RowsBean> rows = value.getData().getRows();
            for (int i = 0; i < rows.size(); i++) {
                // Null and empty reply lists both count as unanswered: three rows, one of them
                // with replies, give 未回复(2) and 已回复(1).
                if (rows.get(i).getReplyList() == null || rows.get(i).getReplyList().isEmpty()) {
                    noRe++;
                } else {
                    reed++;
                }
            }
        }
        presenter.titles.add("未回复(" + noRe + ")");
        presenter.titles.add("已回复(" + reed + ")");
        presenter.activity.answerTab.addTab(presenter.activity.answerTab.newTab().setText(presenter.titles.get(0)));
        presenter.activity.answerTab.addTab(presenter.activity.answerTab.newTab().setText(presenter.titles.get(1)));
        presenter.activity.answerTab.setupWithViewPager(presenter.activity.answerPager);
        // MyFragAdapter is an inner class of the presenter, hence the presenter.new form; it is
        // created after both fragments were added.
        TheQuestionPresenter.MyFragAdapter myFragAdapter = presenter.new MyFragAdapter(presenter.activity.getSupportFragmentManager());
        presenter.activity.answerPager.setAdapter(myFragAdapter);
    }

    /**
     * An error builds no tabs and shows nothing.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
