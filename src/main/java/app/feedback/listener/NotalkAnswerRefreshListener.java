package app.feedback.listener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.NotalkAnswerFragment;

/**
 * @描述：NotalkAnswerFragment--刷新监听器
 */

public class NotalkAnswerRefreshListener implements XRecyclerView.LoadingListener{

    /**
     * Held for the listener's lifetime; every callback goes through the fragment's static
     * accessors.
     */
    public final NotalkAnswerFragment fragment;

    public NotalkAnswerRefreshListener(NotalkAnswerFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onRefresh() {
        // Refresh asks the presenter to reload first, then calls refreshComplete() on the list.
        NotalkAnswerFragment.presenterOf(fragment).loadFeedback();
        NotalkAnswerFragment.recyclerViewOf(fragment).refreshComplete();
    }

    @Override
    public void onLoadMore() {
        // Load-more requests no more data from the presenter; it only calls loadMoreComplete() on the list.
        NotalkAnswerFragment.recyclerViewOf(fragment).loadMoreComplete();
    }
}
