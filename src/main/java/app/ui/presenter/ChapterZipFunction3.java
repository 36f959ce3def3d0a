/*
 * Turns one chapter list result into a stream that pairs it with the years-of-sharing data. It
 * then lets ChapterMenuZipFunction combine the two into the child chapter list.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ChapterZipFunction3 implements Function<Chapter_List_Bean, ObservableSource<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>>> {
  public final ChapterListPresenter2 owner;
  public final int position;

  public ChapterZipFunction3(ChapterListPresenter2 owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public ObservableSource<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> apply(Chapter_List_Bean result) throws Exception {
    // just(result) emits once, so zip emits at most one combined item. The sharing request runs on
    // the io scheduler and is observed on the main thread. The combiner receives this function, so
    // it can read owner and position.
    return Observable.zip(
      Observable.just(result),
      ChapterListPresenter2.getDataModel(owner).getYearsOfSharing(ChapterListPresenter2.getDataModel(owner).getAppId(), ChapterListPresenter2.getDataModel(owner).getGuid()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
      new ChapterMenuZipFunction(this));
  }

}
