package app.ui.presenter;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 章节练习：合并 章节练习接口结果
 */
public class ChapterZipFunction implements Function<Chapter_List_Bean, ObservableSource<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>>> {
    /**
     * Only used to reach the presenter's model through the static accessor.
     */
    public final ChapterExercisePresenter chapterModel;
    public final int chapterId;

    public ChapterZipFunction(ChapterExercisePresenter chapterModel, int chapterId) {
        this.chapterModel = chapterModel;
        this.chapterId = chapterId;
    }

    @Override
    public ObservableSource<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> apply(Chapter_List_Bean bean) throws Exception {
        // Zips the chapter bean already in hand with the class-list request, so
        // ChapterMenuMerger runs once both are present. If the list request fails or emits
        // nothing, no merged list is emitted.
        return Observable.zip(Observable.just(bean), ChapterExercisePresenter.getModel(chapterModel).getYearsOfSharing(ChapterExercisePresenter.getModel(chapterModel).getAppId(), ChapterExercisePresenter.getModel(chapterModel).getGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new ChapterMenuMerger(this));
    }
}
