/*
 * Handles the refresh layout's load-more gesture for the question search.
 */
package app.ui.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import timber.log.Timber;

public class LoadMoreListener implements OnLoadMoreListener {
    public final FindQuestionsPresenter owner;

    public LoadMoreListener(FindQuestionsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the search runs, so the search requests the next page rather
        // than repeating the current one.
        FindQuestionsPresenter.nextPage(owner);
        Timber.e("下拉加载更多---" + FindQuestionsPresenter.getCurPage(owner));
        FindQuestionsPresenter.triggerSearch(owner);
    }
}
