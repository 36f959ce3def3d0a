/*
 * Maps each chapter-list response to an observable that also fetches the years-of-sharing status
 * for the model's app id and guid. It pairs the two results through ChapterMenuZipper, which
 * builds the child chapter list, and passes the stored index on to the zipper for its stats fill.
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

public class ChapterZipFunction2 implements Function<Chapter_List_Bean, ObservableSource<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>>> {

    public final int index;

    public final ChapterExercisePresenter presenter;

    public ChapterZipFunction2(ChapterExercisePresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public ObservableSource<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> apply(Chapter_List_Bean chapter_list_bean) throws Exception {
        // zip emits once both sources have emitted. The sharing request runs on the io scheduler
        // and is delivered on the main thread, so the zipper, which runs when that second source
        // emits, runs there too.
        return Observable.zip(Observable.just(chapter_list_bean),
                ChapterExercisePresenter.getModel(presenter).getYearsOfSharing(ChapterExercisePresenter.getModel(presenter).getAppId(), ChapterExercisePresenter.getModel(presenter).getGuid())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                new ChapterMenuZipper(this)
        );
    }
}
