/*
 * Receives the chapter list emitted for an exam and hands it on to the chapter-exercise presenter
 * for filtering. The chapter name and level given at construction are passed with the list, along
 * with a disk cache opened on the presenter's activity.
 */
package app.ui.presenter;

import app.util.ACache;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ExamChapterConsumer implements Consumer<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final ChapterExercisePresenter owner;
    public final String chapterName;
    public final int level;

    public ExamChapterConsumer(ChapterExercisePresenter owner, String chapterName, int level) {
        this.owner = owner;
        this.chapterName = chapterName;
        this.level = level;
    }

    @Override
    public void accept(ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> list) throws Exception {
        // The cache is fetched on each emission from the presenter's current activity.
        ACache aCache = ACache.get(ChapterExercisePresenter.getActivity(owner));
        ChapterExercisePresenter.filterChaptersFor(owner, chapterName, aCache, list, level);
    }
}
