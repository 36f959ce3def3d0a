/*
 * Receives one page of question discussion entries and applies it to the current pager's
 * discussion state and to the talk adapters of a QuestionPagePresenter. mode chooses between
 * replacing and appending the list. The discussion bean's notLoading flag is set back to true once
 * a page arrives or the stream completes.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.QuestionDiscussInfoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import timber.log.Timber;

public class DiscussListObserver implements Observer<List<QuestionDiscussInfoBean>> {

  public final QuestionPagePresenter presenter;
  public final int pageSize;
  public final int mode;

  public DiscussListObserver(QuestionPagePresenter presenter, int mode, int pageSize) {
    this.presenter = presenter;
    this.mode=mode;
    this.pageSize = pageSize;
  }


  @Override public void onSubscribe(Disposable d) {

  }

  @Override public void onNext(List<QuestionDiscussInfoBean> infoBean) {
    // The talk page counter advances on every emission, even an empty one, so the next request
    // asks for the following page.
    int pageData= QuestionPagePresenter.getCurrentPager(presenter).getDiscussBean().getTalkPage();
    QuestionPagePresenter.getCurrentPager(presenter).getDiscussBean().setTalkPage(pageData+1);
    if (infoBean != null && infoBean.size() > 0) {
      // Mode 1 replaces the list. Every other mode appends to it.
      if (mode==1){
        // When more than one 20-entry page is reloaded at once, the counter jumps to the number of
        // pages covered; for example, pageSize 60 sets talkPage to 3 instead of the incremented
        // value.
        if ((pageSize> 20)) {
          QuestionPagePresenter.getCurrentPager(presenter).getDiscussBean().setTalkPage(pageSize/20);
        }
        QuestionPagePresenter.getTalkListAdapter(presenter).setItems(infoBean);
      }else
        QuestionPagePresenter.getTalkListAdapter(presenter).addItems(infoBean);
      QuestionPagePresenter.getTalkTitleAdapter(presenter).setTitle(QuestionPagePresenter.getCurrentPager(presenter).getDiscussBean().getTalkTitle());
      // The list, the add-talk item and the footer all take their visibility from the same page
      // state.
      QuestionPagePresenter.getTalkListAdapter(presenter).setVisibility(QuestionPagePresenter.getPageState(presenter));
      QuestionPagePresenter.getAddTalkAdapter(presenter).setItemVisibility(QuestionPagePresenter.getPageState(presenter));
      QuestionPagePresenter.getTalkFooterAdapter(presenter).setVisibility(QuestionPagePresenter.getPageState(presenter));
    }
    QuestionPagePresenter.getCurrentPager(presenter).getDiscussBean().setNotLoading(true);
  }

  @Override public void onError(Throwable e) {
    // Errors are only logged; notLoading is not changed here.
    Timber.e("---出问题--"+e.toString());
  }

  @Override public void onComplete() {
    QuestionPagePresenter.getCurrentPager(presenter).getDiscussBean().setNotLoading(true);
  }
}
