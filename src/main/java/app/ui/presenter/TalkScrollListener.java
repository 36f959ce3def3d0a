/*
 * Loads more discussion entries for a QuestionPagePresenter when its answer list stops scrolling
 * near the end. Scrolling must be idle and the page state 0, and the current pager's discussion
 * bean must exist, have more data and not be loading. When all of that holds, it reads the last
 * visible position from the VirtualLayoutManager and requests the next page. When no more data
 * exists and the footer is visible, the footer text is set to a no-more-data message instead.
 */
package app.ui.presenter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

public class TalkScrollListener extends RecyclerView.OnScrollListener {
    public final QuestionPagePresenter host;

    public TalkScrollListener(QuestionPagePresenter questionPagePresenter) {
        super();
        host = questionPagePresenter;
        // 保存外部类引用
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && QuestionPagePresenter.getPageState(host) == 0 && QuestionPagePresenter.getCurrentPager(host).getDiscussBean()!=null && QuestionPagePresenter.getCurrentPager(host).getDiscussBean().isHasMore()&&QuestionPagePresenter.getCurrentPager(host).getDiscussBean().isNotLoading()) {
            // The cast requires the answer recycler view to use a VirtualLayoutManager. Despite
            // the variable name, the value is the last visible position, not the last completely
            // visible one.
            int lastCompletelyVisibleItemPosition = ((VirtualLayoutManager) QuestionPagePresenter.getAnswerView(host).recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            int itemCount = QuestionPagePresenter.getAnswerView(host).recyclerView.getAdapter().getItemCount();
            // 滑动到接近列表末尾时加载更多讨论
            if (lastCompletelyVisibleItemPosition > 0 && lastCompletelyVisibleItemPosition >= itemCount - 2 && QuestionPagePresenter.getCurrentPager(host).getDiscussBean().isHasMore()&& QuestionPagePresenter.getCurrentPager(host).getDiscussBean().isNotLoading()) {
                QuestionPagePresenter.loadTalkPageFromWatcher(host, 20, 2);
            }
        }else if (newState == RecyclerView.SCROLL_STATE_IDLE && QuestionPagePresenter.getPageState(host) == 0 && QuestionPagePresenter.getTalkFooterAdapter(host) != null && QuestionPagePresenter.getCurrentPager(host).getDiscussBean()!=null &&!QuestionPagePresenter.getCurrentPager(host).getDiscussBean().isHasMore() && QuestionPagePresenter.getTalkFooterAdapter(host).getVisibility() == 0) {
            QuestionPagePresenter.getTalkFooterAdapter(host).setTitle("讨论列表暂无更多数据");
        }

    }
}
