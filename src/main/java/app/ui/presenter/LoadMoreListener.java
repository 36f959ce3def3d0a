package app.ui.presenter;

import c.w.a.b.a.h_2;
import c.w.a.b.f.b_2;

import k.a.c_2;

/**
 * Load-more callback of the refresh layout; advances the page and reruns the search.
 */
public class LoadMoreListener implements b_2 {
    public final FindQuestionsPresenter owner;

    public LoadMoreListener(FindQuestionsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void a(h_2 refreshLayout) {
        // The page must be advanced before the search so the next page gets fetched.
        FindQuestionsPresenter.nextPage(owner);
        c_2.b("下拉加载更多---" + FindQuestionsPresenter.getCurPage(owner));
        FindQuestionsPresenter.triggerSearch(owner);
    }
}
