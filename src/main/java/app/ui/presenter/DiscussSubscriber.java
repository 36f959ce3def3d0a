/*
 * Each reply body is read once as text and logged with Timber. A read failure and a request
 * failure get the same error log, and neither reaches the presenter or the user.
 */
package app.ui.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Receives the server's answer to saving the user's reply of the current question, before its
 * discussion is shown. The reply is only recorded; the body is read and logged.
 */
public class DiscussSubscriber implements Observer<ResponseBody> {

  public final QuestionPagePresenter presenter;

  public DiscussSubscriber(QuestionPagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onSubscribe(Disposable d) {

  }

  @Override public void onNext(ResponseBody body) {
    try {
      // string() consumes the body, so this log is the only place its content is seen.
      Timber.d("---保存作答--" + body.string());
    } catch (Exception e) {
      Timber.e("---保存作答出问题--" + e.toString());
    }
  }

  @Override public void onError(Throwable e) {
    Timber.e("---保存作答出问题--" + e.toString());
  }

  @Override public void onComplete() {

  }
}
