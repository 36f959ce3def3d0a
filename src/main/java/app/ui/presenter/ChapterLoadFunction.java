/*
 * Maps a loaded chapter list response into a second stream. The response is paired with the data
 * model's sharing lookup, and ChapterMenuZipper2 merges the two into the chapter child list. The
 * page index is kept here so the zipper can read it back through its source field.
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

public class ChapterLoadFunction implements Function<Chapter_List_Bean, ObservableSource<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>>> {
    public final ChapterListPresenter2 presenter;
    public final int pageIndex;

    public ChapterLoadFunction(ChapterListPresenter2 chapterListPresenter2, int pageIndex) {
        this.presenter = chapterListPresenter2;
        this.pageIndex = pageIndex;
    }
    @Override
    public ObservableSource<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> apply(Chapter_List_Bean chapterMenuBean) throws Exception {
        // Observable.just re-emits the bean that is already loaded, and zip waits for one item
        // from each source. The zipper therefore runs once the sharing lookup emits, on the main
        // thread because of observeOn, which it needs because it touches the loading UI.
        return Observable.zip(Observable.just(chapterMenuBean), ChapterListPresenter2.getDataModel(this.presenter).getYearsOfSharing(ChapterListPresenter2.getDataModel(this.presenter).getAppId(), ChapterListPresenter2.getDataModel(this.presenter).getGuid()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new ChapterMenuZipper2(this));
    }
}
