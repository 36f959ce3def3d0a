/*
 * Reacts to the boolean result of posting a discussion on the current question page. True updates
 * the page's discussion bean and reloads the list, false does nothing, and an error is only
 * logged.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.QuestionDiscussBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Receives the result of posting a discussion entry. A posted entry raises the talk count and the
 * list is loaded again from its first page, so the new entry shows; a refused post was already
 * reported by the repository's toast.
 */
public class SendTalkSubscriber implements Observer<Boolean> {

  public final QuestionPagePresenter presenter;

  public SendTalkSubscriber(QuestionPagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onSubscribe(Disposable d) {

  }

  @Override public void onNext(Boolean added) {
    if (added) {
      QuestionDiscussBean discussBean = QuestionPagePresenter.getCurrentPager(presenter).getDiscussBean();
      // The count is raised locally instead of being fetched again: 5 becomes 6.
      discussBean.setTalkNum(discussBean.getTalkNum() + 1);
      // The page is reset to 0 because the reload below starts over from the first page.
      discussBean.setTalkPage(0);
      QuestionPagePresenter.getTalkTitleAdapter(presenter).setTitle(discussBean.getTalkTitle());
      // 20 and 1 are passed as is to the presenter's talk loader.
      QuestionPagePresenter.loadTalkPageFromWatcher(presenter, 20, 1);
    }
  }

  @Override public void onError(Throwable e) {
    Timber.e("---发表讨论出问题--" + e.toString());
  }

  @Override public void onComplete() {

  }
}
