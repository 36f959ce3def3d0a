/*
 * Builds the two feedback tabs once the reply list arrives. It adds an unanswered and an answered
 * fragment to the presenter and counts replies into the tab titles. It then attaches the tabs and
 * a fragment pager adapter to the activity's views. onSubscribe, onError and onComplete do
 * nothing, so a failed request leaves the tabs unbuilt.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.YiJianBean;
import com.norvetec.baodian.mvp.presenter.TheQuestionPresenter;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.IsTeacherAnswerFragment;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.NotalkAnswerFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 获取回复数据，加载tablayout
 */
public class AnswerDataObserver implements Observer<YiJianBean> {
    public final TheQuestionPresenter presenter;

    public AnswerDataObserver(TheQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Items with a null reply count as unanswered, the rest as answered. Three items with one
     * reply give "未回复(2)" and "已回复(1)", and empty or null data gives zeros. titles.get(0) and
     * get(1) assume the list was empty before this call.
     */
    @Override
    public void onNext(YiJianBean value) {
        presenter.fragments.add(new NotalkAnswerFragment(presenter.statusMessage));
        presenter.fragments.add(new IsTeacherAnswerFragment(presenter.statusMessage));
        if (value.getData() != null && value.getData().size() > 0) {
            List<YiJianBean.DataBean> data = value.getData();
            int noRe = 0, reed = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getReply() == null) {
                    noRe++;
                } else {
                    reed++;
                }
            }
            presenter.titles.add("未回复(" + noRe + ")");
            presenter.titles.add("已回复(" + reed + ")");
        } else {
            presenter.titles.add("未回复(0)");
            presenter.titles.add("已回复(0)");
        }
        presenter.activity.answerTab.addTab(presenter.activity.answerTab.newTab()
                .setText(presenter.titles.get(0)));
        presenter.activity.answerTab.addTab(presenter.activity.answerTab.newTab()
                .setText(presenter.titles.get(1)));
        //关联tab和viewpager
        presenter.activity.answerTab.setupWithViewPager(presenter.activity.answerPager);
        TheQuestionPresenter.MyFragAdapter myFragAdapter = presenter.new MyFragAdapter(presenter.activity.getSupportFragmentManager());
        presenter.activity.answerPager.setAdapter(myFragAdapter);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
