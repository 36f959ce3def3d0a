/*
 * Pairs a fetched answer record with a ranking response. It requests the ranking with the stored
 * params on the io scheduler, filters that response through ResponseStatusFilter, and lets
 * AnswerDataMerger combine the two into one map.
 */
package app.answer;

import android.content.Context;

import app.mvp.contract.AnswerPageContract;
import app.util.UserManager;

import com.norvetec.baodian.entity.UserAnswerIteamBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public final class AnswerZipper implements Function<UserAnswerIteamBean, ObservableSource<Map<String, Object>>> {
  /**
   * The fields are public, and the zipper passes itself to the filter and the merger, so those
   * helpers can read them.
   */
  public final AnswerPageContract.AnswerRecordModel repository;
  public final Map params;
  public final Context context;
  public final int type;
  public final UserManager session;

  public AnswerZipper(AnswerPageContract.AnswerRecordModel repository, Map params,
      Context context, int type, UserManager userManager) {
    this.repository = repository;
    this.params = params;
    this.context = context;
    this.type = type;
    this.session = userManager;
  }

  @Override public ObservableSource<Map<String, Object>> apply(UserAnswerIteamBean record) throws Exception {
    // zip emits only when both sources emit. If the filter drops the ranking response, the stream
    // completes with no item.
    return Observable.zip(
        Observable.just(record),
        repository.requestRanking(params).subscribeOn(Schedulers.io())
            .filter(new ResponseStatusFilter(this)),
        new AnswerDataMerger(this));
  }
}
