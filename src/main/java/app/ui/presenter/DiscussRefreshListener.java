/*
 * Toggles the discussion section of a question page open or closed, using the presenter's page
 * state as the flag. State 8 means collapsed: a tap in that state expands the title and sets the
 * state to 0. From any other state, a tap collapses the title and sets the state back to 8. The
 * talk list is emptied on every tap before either branch runs.
 */
package app.ui.presenter;

import android.view.View;

import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.entity.QuestionDiscussInfoBean;

import java.util.ArrayList;

public class DiscussRefreshListener implements OnItemClickListener2 {
  public final QuestionPagePresenter presenter;

  public DiscussRefreshListener(QuestionPagePresenter presenter) {

    this.presenter = presenter;
  }

  @Override
  public void onItemClick(View view, int position) {
    // The list is emptied first, so no earlier talks stay shown while it reopens or closes.
    ArrayList<QuestionDiscussInfoBean> temp = new ArrayList<>();
    QuestionPagePresenter.getTalkListAdapter(presenter).setItems(temp);
    if (QuestionPagePresenter.getPageState(presenter) == 8) {
      QuestionPagePresenter.getTalkTitleAdapter(presenter).setExpanded(true);
      QuestionPagePresenter.setPageState(presenter, 0);
      // With no discussion bean, or no more talks, the list, footer and add-talk item take the new
      // state, and the footer shows the empty-discussion title.
      if (QuestionPagePresenter.getCurrentPager(presenter).getDiscussBean() == null || !QuestionPagePresenter.getCurrentPager(presenter).getDiscussBean().isHasMore()) {
        QuestionPagePresenter.getTalkListAdapter(presenter).setVisibility(QuestionPagePresenter.getPageState(presenter));
        QuestionPagePresenter.getTalkFooterAdapter(presenter).setVisibility(QuestionPagePresenter.getPageState(presenter));
        QuestionPagePresenter.getAddTalkAdapter(presenter).setItemVisibility(QuestionPagePresenter.getPageState(presenter));
        QuestionPagePresenter.getTalkFooterAdapter(presenter).setTitle("暂无讨论，欢迎抢沙发");
      } else {
        // Otherwise it loads talks through the presenter, passing the arguments 20 and 1.
        QuestionPagePresenter.loadTalkPageFromWatcher(presenter, 20, 1);
      }
    } else {
      if (QuestionPagePresenter.getCurrentPager(presenter).getDiscussBean() != null) {
        // The bean's talk page counter is reset to 0 when the section collapses.
        QuestionPagePresenter.getCurrentPager(presenter).getDiscussBean().setTalkPage(0);
      }
      QuestionPagePresenter.getTalkTitleAdapter(presenter).setExpanded(false);
      QuestionPagePresenter.getTalkTitleAdapter(presenter).refresh();
      // The state is set to 8 before it is read again, so all three adapters below get the
      // collapsed value.
      QuestionPagePresenter.setPageState(presenter, 8);
      QuestionPagePresenter.getTalkListAdapter(presenter).setVisibility(QuestionPagePresenter.getPageState(presenter));
      QuestionPagePresenter.getAddTalkAdapter(presenter).setItemVisibility(QuestionPagePresenter.getPageState(presenter));
      QuestionPagePresenter.getTalkFooterAdapter(presenter).setVisibility(QuestionPagePresenter.getPageState(presenter));
    }
  }
}
