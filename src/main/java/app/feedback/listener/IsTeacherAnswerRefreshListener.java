package app.feedback.listener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.IsTeacherAnswerFragment;

/**
 * @描述：老师是否回答--刷新监听器
 */

public class IsTeacherAnswerRefreshListener implements XRecyclerView.LoadingListener{

    /**
     * Held for the listener's lifetime; every callback goes through the fragment's static
     * accessors.
     */
    public final IsTeacherAnswerFragment fragment;

    public IsTeacherAnswerRefreshListener(IsTeacherAnswerFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onRefresh() {
        // Refresh asks the presenter to reload first, then calls refreshComplete() on the list.
        IsTeacherAnswerFragment.presenterOf(fragment).loadData();
        IsTeacherAnswerFragment.recyclerViewOf(fragment).refreshComplete();
    }

    @Override
    public void onLoadMore() {
        // Load-more requests no more data from the presenter; it only calls loadMoreComplete() on the list.
        IsTeacherAnswerFragment.recyclerViewOf(fragment).loadMoreComplete();
    }
}
