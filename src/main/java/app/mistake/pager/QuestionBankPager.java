/*
 * One page of the question bank inside AnswerPageActivity. initView inflates a RecyclerView. The
 * QuestionPagePresenter created in the constructor loads the page's QuestionPagerBean into it and
 * then binds its listeners. Both initData overloads end with the same two presenter calls, and the
 * overload taking a bean first replaces the stored pagerBean.
 */
package app.mistake.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.QuestionPagePresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.views.BasePager;

/**
 * @描述：题库分页
 */

public class QuestionBankPager extends BasePager {
    public QuestionPagerBean pagerBean;
    public QuestionPagePresenter presenter;
    public int position;
    public RecyclerView recyclerView;

    public QuestionBankPager(AnswerPageActivity activity, QuestionPagerBean pagerContentBean, int position) {
        super(activity);
        this.pagerBean = pagerContentBean;
        this.position = position;
        this.presenter = new QuestionPagePresenter(activity, this);
    }

    /**
     * Returns the position given at construction; nothing in this class changes it.
     */
    public int getPosition() {
        return position;
    }

    @Override
    public void initData() {
        super.initData();
        presenter.loadPager(pagerBean);
        presenter.bindListeners();
    }

    @Override
    public View initView() {
        View view = View.inflate(activity, R.layout.question_bank_vp, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.questionBank_rv_content);

        return view;
    }

    @Override
    public void initData(QuestionPagerBean pagerBean) {
        // Stored before the calls below, so a later initData() without arguments reloads this
        // newer bean.
        this.pagerBean = pagerBean;

        super.initData(pagerBean);
        presenter.loadPager(pagerBean);
        // Listeners are bound again on every initData call, always after loadPager.
        presenter.bindListeners();
    }

}
